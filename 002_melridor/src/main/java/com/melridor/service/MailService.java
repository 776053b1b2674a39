/*
 * Builds notification mails and sends each one over authenticated SMTP with STARTTLS, using the
 * JavaMail API. Spring creates the bean through the annotated constructor, which copies the host,
 * port and password into static fields. Each of the seven composing methods builds a subject, a
 * body and a recipient string. It then creates a throwaway instance with the no-argument
 * constructor and passes the three strings to sendGmail on that instance. sendGmail combines the
 * static host, port and password with the instance's own username, sender and flags, builds a new
 * session and message, and sends. The static fields are the only state the bean shares with the
 * throwaway senders, so the bean must be constructed before a send can use the configured values.
 */
package com.melridor.service;

import com.melridor.entity.EmailUser;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.MailException;
import org.springframework.mail.MailSendException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class MailService {
	/**
	 * Replaced at the start of each sendGmail call by a new map holding that send's SMTP settings.
	 * It is package-private, so other classes in the same package can still see it after the send.
	 */
	Properties properties;
	/**
	 * Created by sendGmail from properties and the anonymous authenticator. Each call gets a new
	 * one, never the JVM-wide default session.
	 */
	Session session;
	/**
	 * The message sendGmail is building. It keeps a reference to session, and Transport.send
	 * connects using that session's settings.
	 */
	MimeMessage mimeMessage;

	/**
	 * Login name returned by the authenticator in sendGmail. It is an instance field with an
	 * initializer, so every throwaway instance has it without the Spring constructor running.
	 */
	String USERNAME = "noreply@mailer.example";
	/**
	 * Static so that instances made with the no-argument constructor see the value the Spring
	 * constructor stored. It has no initializer, so it holds null until that constructor has run.
	 * It is read when JavaMail asks the authenticator for credentials, not when an instance is
	 * created.
	 */
	static String PASSWORD;
	/**
	 * Static for the same reason as PASSWORD. The Spring constructor overwrites this initializer
	 * with spring.mail.host, or with the annotation's default when that property is absent.
	 */
	static String HOSTNAME = "smtp.office365.com";
	/**
	 * Kept as a string and put into the SMTP properties unchanged. The Spring constructor replaces
	 * it with spring.mail.port, whose annotation default equals this initializer.
	 */
	static String STARTTLS_PORT = "587";
	/**
	 * Per-instance flag. It goes into the session properties as a Boolean object rather than the
	 * string "true", and it tells JavaMail to upgrade the plain connection with STARTTLS.
	 */
	boolean STARTTLS = true;
	/**
	 * With authentication on, JavaMail asks the session's authenticator for USERNAME and PASSWORD
	 * when Transport.send connects.
	 */
	boolean AUTH = true;
	/**
	 * Parsed into the From header by sendGmail on every send. A value that InternetAddress cannot
	 * parse makes every send fail with MailSendException.
	 */
	String FromAddress = "noreply@mailer.example";

	/**
	 * Set only by the Spring constructor. Instances made with the no-argument constructor leave it
	 * null.
	 */
	private JavaMailSender javaMailSender;
	private static final String FOOTER = "<div class=\"grey_container\">\n" +
			"<span class=\"black_text \"><p class=\"empty2\">....</p>\n" +
			"<p class=\"b_text\" align=\"center\"> <b>For Security</b></p></span>\n" +
			"</div>\n" +
			"</div>\n" +
			"    <div class=\"security_container\" align=\"center\">\n" +
			"<div class=\"security_para\">\n" +
			"<p>Uynite will never asks you for your Password or Code in any form.</p>\n" +
			"        \n" +
			"</div>\n" +
			"    </div>\n" +
			"    <div class=\"footer\">\n" +
			"<div class=\"footer_copyright\" align=\"center\"><p class=\"empty\">.....</p>\n" +
			"<p class=\"footer_para\">          <span>&copy;</span>2021 Uynite. All rights reserved.\n" +
			"</p>\n" +
			"      </div>\n" +
			"    </div>\n" +
			"  </body>\n" +
			"</html>\n";

	/**
	 * Spring uses this constructor when it creates the bean; it sets the SMTP host, port and
	 * password of every instance from spring.mail.host, spring.mail.port and spring.mail.password.
	 * The mail methods deliver through sendGmail rather than through this sender.
	 */
	@Autowired
	public MailService(JavaMailSender javaMailSender, @Value("${spring.mail.host:smtp.office365.com}") String host,
			@Value("${spring.mail.port:587}") String port, @Value("${spring.mail.password}") String password) {
		// Stored only on this bean. The static assignments below are what reach the throwaway
		// senders.
		this.javaMailSender = javaMailSender;
		// Writes the class-wide value. Every MailService instance, including those created later
		// with the no-argument constructor, then connects to this host.
		HOSTNAME = host;
		STARTTLS_PORT = port;
		// Unlike host and port, this placeholder has no default after a colon. A missing property
		// therefore fails placeholder resolution when the bean is created, rather than leaving
		// PASSWORD null.
		PASSWORD = password;
	}

	/**
	 * Used by the composing methods to make a one-off sender. It sets nothing, so the instance
	 * depends on the field initializers and on whatever the static fields already hold.
	 */
	public MailService() {
	}

	// Escapes user-supplied text before it is placed into an HTML mail body
	private static String escapeHtml(String text) {
		// Null passes through as null. The celebrity methods then concatenate it, so a null name
		// appears as the text "null" in the greeting, as in "Hi null,".
		if (text == null) {
			return null;
		}
		// The ampersand must be replaced first. Otherwise the entities added by the later
		// replacements would be escaped again, turning "<" into "&amp;lt;" instead of "&lt;". For
		// example, Tom & "Jo" becomes Tom &amp; &quot;Jo&quot;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Sends the verification-code mail to user. The body is built before the address is read, so a
	 * null user fails with a NullPointerException at getCode, not at the address line. A delivery
	 * failure reaches the caller as MailSendException, which is a subclass of the declared
	 * MailException.
	 */
	public void sendEmail(EmailUser user) throws MailException {

		String EmailSubject = "Melridor Technology Verification Code";

		// The code is joined into the otp span in its string form, so a null code shows as "null".
		// This body has its own head, style and closing tags and does not use FOOTER. At widths of
		// 650px or less the style hides img elements and shows a background image in the header
		// instead. At 460px or less it also cuts the header height from 9rem to 7rem.
		String EmailBody = "<!DOCTYPE html>\n" +
				"<html lang=\"en\">\n" +
				"  <head>\n" +
				"    <meta charset=\"UTF-8\" />\n" +
				"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
				"    <title>Document</title>\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.googleapis.com\" />\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin />\n" +
				"    <link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@400;500;700&display=swap\"\n" +
				"      rel=\"stylesheet\"/>\n" +
				"    <style>\n" +
				"      body {\n" +
				"        margin: 0;\n" +
				"\n" +
				"        height: 555px;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"      .logo {\n" +
				"        width: inherit;\n" +
				"        height: inherit;\n" +
				"      }\n" +
				"      .header {\n" +
				"        display: flex;\n" +
				"        height: 8.375rem;\n" +
				"        margin: 0 auto;\n" +
				"\n" +
				"        width: 643px;\n" +
				"        padding-bottom: 0;\n" +
				"        padding-top: 0;\n" +
				"        justify-content: center;\n" +
				"        align-items: center;\n" +
				"      }\n" +
				"      .verification {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 12rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"      .otp_container {\n" +
				"        height: 4rem;\n" +
				"        max-width: 40.1875rem;\n" +
				"        display: flex;\n" +
				"        justify-content: center;\n" +
				"        align-items: top;\n" +
				"      }\n" +
				"      .verify_para {\n" +
				"        font-size: 1.1875rem;\n" +
				"        position: absolute;\n" +
				"\n" +
				"        margin: 0;\n" +
				"        margin: 1.375rem;\n" +
				"      }\n" +
				"\n" +
				"      .infocontainer {\n" +
				"        display: flex;\n" +
				"        position: relative;\n" +
				"        height: 10rem;\n" +
				"      }\n" +
				"      .para1,\n" +
				"      .para2,\n" +
				"      .para3,\n" +
				"      .para4,\n" +
				"      .para5 {\n" +
				"        position: absolute;\n" +
				"        top: 3rem;\n" +
				"        margin-left: 1rem;\n" +
				"        color: #000;\n" +
				"        font-size: 12px;\n" +
				"      }\n" +
				"      .para1 {\n" +
				"        top: 4rem;\n" +
				"      }\n" +
				"      .para2 {\n" +
				"        top: 5.5rem;\n" +
				"      }\n" +
				"      .para3 {\n" +
				"        top: 7.5rem;\n" +
				"      }\n" +
				"      .para4 {\n" +
				"        top: 9rem;\n" +
				"      }\n" +
				"      .para5 {\n" +
				"        top: 10rem;\n" +
				"        font-size: 1rem;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"      .support_link {\n" +
				"        text-decoration: none;\n" +
				"        color: #6798c1;\n" +
				"      }\n" +
				"      .blue_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"        background: #0082a8;\n" +
				"        margin-top: 1.5rem;\n" +
				"      }\n" +
				"      .white_text {\n" +
				"        font-weight: bold;\n" +
				"        display: flex;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"        color: white;\n" +
				"\n" +
				"        justify-content: center;\n" +
				"        align-items: center;\n" +
				"      }\n" +
				"      .grey_container {\n" +
				"        background: #d9d9d9;\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"      }\n" +
				"      .black_text {\n" +
				"        font-weight: bold;\n" +
				"        display: flex;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"        margin-left: 1rem;\n" +
				"        align-items: center;\n" +
				"      }\n" +
				"      .security_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 5rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"      .security_para {\n" +
				"        margin-left: 2rem;\n" +
				"        font-size: 12px;\n" +
				"      }\n" +
				"      .footer_copyright {\n" +
				"        font-weight: 500;\n" +
				"        display: flex;\n" +
				"        font-size: 12px;\n" +
				"        justify-content: center;\n" +
				"        align-items: center;\n" +
				"        height: inherit;\n" +
				"      }\n" +
				"      .footer {\n" +
				"        background: #f4f4f6;\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 3rem;\n" +
				"      }\n" +
				"\n" +
				"      @media screen and (max-width: 650px) {\n" +
				"        img {\n" +
				"          display: none;\n" +
				"        }\n" +
				"        .header {\n" +
				"          background-image: url(\"logo.png\");\n" +
				"          background-repeat: no-repeat;\n" +
				"          background-size: contain;\n" +
				"          width: 100vw;\n" +
				"\n" +
				"          padding: 0;\n" +
				"          height: 9rem;\n" +
				"          max-width: none;\n" +
				"        }\n" +
				"      }\n" +
				"      @media screen and (max-width: 460px) {\n" +
				"        .header {\n" +
				"          height: 7rem;\n" +
				"        }\n" +
				"      }\n" +
				"    </style>\n" +
				"  </head>\n" +
				"  <body>\n" +
				"    <section class=\"header\">\n" +
				"      <img src=\"https://api.brand.example/logo.png\" class=\"logo\" alt=\"\" />\n" +
				"    </section>\n" +
				"    <section class=\"verification\">\n" +
				"      <div class=\"otp_container\">\n" +
				"        <p class=\"verify_para\">\n" +
				"          Your Verification Code :<span class=\"otp\">"
				+ user.getCode() + "</span>\n" +
				"        </p>\n" +
				"      </div>\n" +
				"      <span></span>\n" +
				"      <div class=\"info_container\">\n" +
				"        <span class=\"para1\">This code will be expire 5 minutes after it was created.</span>\n" +
				"        <span class=\"para2\">You're receiving this email because you (or someone) created an\n" +
				"          account on Uynite using this Email address.</span>\n" +
				"        <span class=\"para3\"\n" +
				"          >If you didn't sign up for Uynite <span>&#63;</span\n" +
				"          ><a class=\"support_link\" href=\"\"> contact customer support.</a></span>\n" +
				"        <span class=\"para4\">sincerely,</span>\n" +
				"      </div>\n" +
				"      <span class=\"para5\">Your Uynite Customer Care Team</span>\n" +
				"    </section>\n" +
				"    <section>\n" +
				"      <div class=\"blue_container\">\n" +
				"        <span class=\"white_text\">A Few Things You Should know</span>\n" +
				"      </div>\n" +
				"      <div class=\"grey_container\">\n" +
				"        <span class=\"black_text\">For Security</span>\n" +
				"      </div>\n" +
				"    </section>\n" +
				"    <section class=\"security_container\">\n" +
				"      <div class=\"security_para\">\n" +
				"        <p>1.Uynite will never asks you for your Password or Code in any form</p>\n" +
				"        <p>2.If we notice any suspicious activities an your account, we will notify by email</p>\n" +
				"      </div>\n" +
				"    </section>\n" +
				"    <section class=\"footer\">\n" +
				"      <span class=\"footer_copyright\"\n" +
				"        ><span>&copy;</span>2021 Uynite. All rights reserved</span\n" +
				"      >\n" +
				"    </section>\n" +
				"  </body>\n" +
				"</html>\n";

		// A null address fails here with a NullPointerException. This is outside sendGmail's try,
		// so it reaches the caller without being printed.
		String ToAddress = "" + user.getEmailAddress().toString();
		// sendGmail stores the session and message in instance fields. A fresh instance per send
		// keeps one call from overwriting another's message. The instance comes from the
		// no-argument constructor, so it carries the field defaults above and the shared host, port
		// and password.
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);

	}

	/**
	 * Sends a one-line greeting. The throws clauses are only declarations: nothing before
	 * sendGmail throws, and sendGmail turns every exception into MailSendException.
	 */
	public void welcomeemail(String email) throws MailException, MessagingException {

		String EmailSubject = "Welcome to Unite";

		// Plain text, but sendGmail always labels the body text/html, so the client renders it as
		// a one-line HTML document.
		String EmailBody = "welcome to unite";

		// String concatenation turns a null email into the text "null", so nothing throws at this
		// point. The later address parse or delivery fails instead, and sendGmail throws that
		// failure.
		String ToAddress = "" + email;
		// Same one-off sender as in sendEmail, so this send does not touch the instance fields of
		// the Spring bean or of any other send.
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);

	}

	/**
	 * Going by its content, this mail reports a completed password change. It carries no link or
	 * code, and the address is its only input.
	 */
	public void forgotpassword(String email) throws MailException, MessagingException {

		String EmailSubject = "Recently you changed your Unite password";

		String EmailBody = "Recently you changed your unite password";

		String ToAddress = "" + email;
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);

	}

	/**
	 * Sends the acknowledgement for a celebrity-profile request and greets the user by name. The
	 * name is HTML-escaped before it goes into the body. The email is used only as the recipient
	 * and never appears in the body.
	 */
	public void celebrityRequestReceived(String email, String name)
			throws MailException, MessagingException {

		String EmailSubject = "Your request received, we will update soon.";

		// Both raw inputs go to standard output before the body is built, so they are printed even
		// when the send later fails. A null prints as "null".
		System.out.println(email);
		System.out.println(name);

		// The name passes through escapeHtml, so Ann <A> shows as "Hi Ann &lt;A&gt;," in the
		// source and renders as typed. This part uses CRLF line endings while FOOTER uses LF. Both
		// count as whitespace in HTML, so the mix does not change rendering. .logo is defined
		// twice, and the later rule wins for width and height, so the first header image is
		// 3.125rem square, not 40.1875rem by 8.375rem.
		String EmailBody = "<!DOCTYPE html>\r\n" +
				"<html lang=\"en\">\r\n" +
				"  <head>\r\n" +
				"    <meta charset=\"UTF-8\" />\r\n" +
				"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\r\n" +
				"    <title>Document</title>\r\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.googleapis.com\" />\r\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin />\r\n" +
				"    <link\r\n" +
				"      href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@400;500;700&display=swap\"\r\n" +
				"      rel=\"stylesheet\"\r\n" +
				"    />\r\n" +
				"    <style>\r\n" +
				"      body {\r\n" +
				"        margin: 0;\r\n" +
				"        height: 31.25rem;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"        font-weight: 500;\r\n" +
				"      }\r\n" +
				"      .logo {\r\n" +
				"        width: 40.1875rem;\r\n" +
				"        height: 8.375rem;\r\n" +
				"      }\r\n" +
				"      .header {\r\n" +
				"        height: 4.375rem;\r\n" +
				"        max-width: 40.1725rem;\r\n" +
				"\r\n" +
				"        margin: 0 auto;\r\n" +
				"\r\n" +
				"        padding-bottom: 0;\r\n" +
				"        padding-top: 0;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .logo {\r\n" +
				"        height: 3.125rem;\r\n" +
				"        width: 3.125rem;\r\n" +
				"        margin-left: 1rem;\r\n" +
				"        margin-top: 1rem;\r\n" +
				"      }\r\n" +
				"      .logo_uynite {\r\n" +
				"        width: 3.9375rem;\r\n" +
				"        height: 1.1875rem;\r\n" +
				"        margin-top: 1rem;\r\n" +
				"        margin-left: 0.2rem;\r\n" +
				"      }\r\n" +
				"      .verification {\r\n" +
				"        margin: 0 auto;\r\n" +
				"        max-width: 40.1875rem;\r\n" +
				"        height: 12rem;\r\n" +
				"        position: relative;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .verify_para {\r\n" +
				"        font-size: 1.1875rem;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"        max-width: 40.1875rem;\r\n" +
				"        margin: 0;\r\n" +
				"        margin: 1rem;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .infocontainer {\r\n" +
				"        display: flex;\r\n" +
				"        position: relative;\r\n" +
				"        height: 10rem;\r\n" +
				"        max-width: 40.1975rem;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .para1,\r\n" +
				"      .para4,\r\n" +
				"      .para5 {\r\n" +
				"        margin-left: 1rem;\r\n" +
				"        color: #000;\r\n" +
				"        font-size: 0.75rem;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"      }\r\n" +
				"      .para1 {\r\n" +
				"        margin-bottom: 0.5rem;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .para4 {\r\n" +
				"        top: 9rem;\r\n" +
				"        font-weight: 500;\r\n" +
				"        margin-top: 2rem;\r\n" +
				"      }\r\n" +
				"      .para5 {\r\n" +
				"        top: 10rem;\r\n" +
				"        font-size: 1rem;\r\n" +
				"        font-weight: 500;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      p {\r\n" +
				"        margin-bottom: 0.5rem;\r\n" +
				"        margin-top: 0;\r\n" +
				"        max-width: 40.1975rem;\r\n" +
				"        font-weight: 500;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"      }\r\n" +
				"      .first_para {\r\n" +
				"        margin-top: 1rem;\r\n" +
				"      }\r\n" +
				"\r\n" +
				"      .blue_container {\r\n" +
				"        margin: 0 auto;\r\n" +
				"        max-width: 39.625rem;\r\n" +
				"        height: 2.135rem;\r\n" +
				"        background: #0082a8;\r\n" +
				"        margin-top: 1.5rem;\r\n" +
				"      }\r\n" +
				"      .white_text {\r\n" +
				"        font-weight: bold;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"        height: inherit;\r\n" +
				"        font-size: 1rem;\r\n" +
				"        color: #ffffff;\r\n" +
				"      }\r\n" +
				"      .grey_container {\r\n" +
				"        background: #d9d9d9;\r\n" +
				"        margin: 0 auto;\r\n" +
				"        max-width: 39.625rem;\r\n" +
				"        height: 2.135rem;\r\n" +
				"      }\r\n" +
				"      .black_text {\r\n" +
				"        font-weight: bold;\r\n" +
				"        font-family: \"Roboto\", sans-serif;\r\n" +
				"        height: inherit;\r\n" +
				"        font-size: 1rem;\r\n" +
				"      }\r\n" +
				"      .security_container {\r\n" +
				"        margin: 0 auto;\r\n" +
				"        max-width: 40.1875rem;\r\n" +
				"        height: 5rem;\r\n" +
				"        position: relative;\r\n" +
				"      }\r\n" +
				"      .security_para {\r\n" +
				"        margin-left: 1rem;\r\n" +
				"        font-size: 12px;\r\n" +
				"      }\r\n" +
				"      .footer_copyright {\r\n" +
				"        background: #f4f4f6;\r\n" +
				"        font-weight: 500;\r\n" +
				"        position: relative;\r\n" +
				"        height: 3rem;\r\n" +
				"        margin: 0 auto;\r\n" +
				"        font-size: 12px;\r\n" +
				"\r\n" +
				"        max-width: 40.1875rem;\r\n" +
				"      }\r\n" +
				"      .footer {\r\n" +
				"        margin: 0 auto;\r\n" +
				"        max-width: 40.1875rem;\r\n" +
				"        height: 3rem;\r\n" +
				"      }\r\n" +
				"      .empty {\r\n" +
				"        color: white;\r\n" +
				"        margin: 0;\r\n" +
				"      }\r\n" +
				"      .empty1 {\r\n" +
				"        color: transparent;\r\n" +
				"        margin: 0;\r\n" +
				"        height: 0.375rem;\r\n" +
				"      }\r\n" +
				"      .empty2 {\r\n" +
				"        color: transparent;\r\n" +
				"        margin: 0;\r\n" +
				"        height: 0.375rem;\r\n" +
				"      }\r\n" +
				"      .b_text {\r\n" +
				"        margin-left: 1rem;\r\n" +
				"      }\r\n" +
				"    </style>\r\n" +
				"  </head>\r\n" +
				"  <body>\r\n" +
				"    <div class=\"header\">\r\n" +
				"      <div class=\"header_table\" align=\"start\">\r\n" +
				"        <table>\r\n" +
				"          <tr>\r\n" +
				"            <td>\r\n" +
				"              <img\r\n" +
				"                class=\"logo\"\r\n" +
				"                src=\"https://img.brand.example/logo_1%403x.png\"\r\n" +
				"                alt=\"\"\r\n" +
				"              />\r\n" +
				"            </td>\r\n" +
				"\r\n" +
				"            <td>\r\n" +
				"              <img\r\n" +
				"                class=\"logo_uynite\"\r\n" +
				"                src=\"https://img.brand.example/colorlogo%403x.png\"\r\n" +
				"                alt=\"\"\r\n" +
				"              />\r\n" +
				"            </td>\r\n" +
				"          </tr>\r\n" +
				"        </table>\r\n" +
				"      </div>\r\n" +
				"    </div>\r\n" +
				"    <div class=\"verification\">\r\n" +
				"      <div class=\"info_container\">\r\n" +
				"        <div class=\"para1\">\r\n" +
				"          <p class=\"first_para\">Hi <span class=\"user_name\">" + escapeHtml(name) + "</span>,</p>\r\n" +
				"          <p>Welcome to Uynite.</p>\r\n" +
				"          <p>We received your request of Celebrity Profile.</p>\r\n" +
				"          <p>\r\n" +
				"            Our team started verifying your details, because of huge volume of\r\n" +
				"            requests, it may takes 2-3 weeks to verify your request.\r\n" +
				"          </p>\r\n" +
				"\r\n" +
				"          <p>Thanks for being part of Uynite.</p>\r\n" +
				"        </div>\r\n" +
				"\r\n" +
				"        <div class=\"para4\">Yours Sincerely,</div>\r\n" +
				"        <div class=\"para5\">Uynite Team.</div>\r\n" +
				"      </div>\r\n" +
				"    </div>\r\n" +
				FOOTER;

				// A null email becomes the text "null" here, and the failure then comes from
				// sendGmail's address parse.
				String ToAddress = "" + email;
				// One-off sender as in the other methods. Host, port and password come from the
				// static fields at send time, not when this instance is created.
				MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);
	}

	/**
	 * Sends the approval mail for a celebrity-profile request. The name is escaped as in
	 * celebrityRequestReceived, and FOOTER closes the body after the congratulation image block.
	 */
	public void celebrityRequestAccept(String email, String name)
			throws MailException, MessagingException {

		String EmailSubject = "Your Profile Verification is successfully done.";

		// Uses the same rules as the request-received mail, except that .verification is 15.5rem
		// tall instead of 12rem to fit the centred congratulation image. The spacer classes use
		// 6px here where that mail uses 0.375rem. At the common 16px root size these are equal:
		// 0.375 × 16 = 6.
		String EmailBody = "<!DOCTYPE html>\n" +
				"<html lang=\"en\">\n" +
				"  <head>\n" +
				"    <meta charset=\"UTF-8\" />\n" +
				"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
				"    <title>Document</title>\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.googleapis.com\" />\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin />\n" +
				"    <link\n" +
				"      href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@400;500;700&display=swap\"\n" +
				"      rel=\"stylesheet\"\n" +
				"    />\n" +
				"    <style>\n" +
				"      body {\n" +
				"        margin: 0;\n" +
				"        height: 553px;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"      .logo {\n" +
				"        width: 40.1875rem;\n" +
				"        height: 8.375rem;\n" +
				"      }\n" +
				"      .header {\n" +
				"        height: 4.375rem;\n" +
				"        max-width: 40.1725rem;\n" +
				"\n" +
				"        margin: 0 auto;\n" +
				"\n" +
				"        padding-bottom: 0;\n" +
				"        padding-top: 0;\n" +
				"      }\n" +
				"\n" +
				"      .logo {\n" +
				"        height: 3.125rem;\n" +
				"        width: 3.125rem;\n" +
				"        margin-left: 1rem;\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"      .logo_uynite {\n" +
				"        width: 3.9375rem;\n" +
				"        height: 1.1875rem;\n" +
				"        margin-top: 1rem;\n" +
				"        margin-left: 0.2rem;\n" +
				"      }\n" +
				"      .verification {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 15.5rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"\n" +
				"      .verify_para {\n" +
				"        font-size: 1.1875rem;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        max-width: 40.1875rem;\n" +
				"        margin: 0;\n" +
				"        margin: 1rem;\n" +
				"      }\n" +
				"\n" +
				"      .infocontainer {\n" +
				"        display: flex;\n" +
				"        position: relative;\n" +
				"        height: 10rem;\n" +
				"        max-width: 40.1975rem;\n" +
				"      }\n" +
				"      .congrats_container{\n" +
				"        width: inherit;\n\n" +
				"      }\n" +
				"      .congrats_logo {\n" +
				"        width: 4.875rem;\n" +
				"        height: 4.875rem;\n" +
				"        margin: 2rem;\n" +
				"      }\n" +
				"      .para1,\n" +
				"      .para4,\n" +
				"      .para5 {\n" +
				"        margin-left: 1rem;\n" +
				"        color: #000;\n" +
				"        font-size: 0.75rem;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"      }\n" +
				"      .para1 {\n" +
				"        margin-bottom: 0.5rem;\n" +
				"      }\n" +
				"\n" +
				"      .para4 {\n" +
				"        top: 9rem;\n" +
				"        font-weight: 500;\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"      .para5 {\n" +
				"        top: 10rem;\n" +
				"        font-size: 1rem;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"\n" +
				"      p {\n" +
				"        margin-bottom: 0.5rem;\n" +
				"        margin-top: 0;\n" +
				"        max-width: 40.1975rem;\n" +
				"        font-weight: 500;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"      }\n" +
				"      .first_para {\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"     \n" +
				"      .blue_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"        background: #0082a8;\n" +
				"        margin-top: 1.5rem;\n" +
				"      }\n" +
				"      .white_text {\n" +
				"        font-weight: bold;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"        color: #ffffff;\n" +
				"      }\n" +
				"      .grey_container {\n" +
				"        background: #d9d9d9;\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"      }\n" +
				"      .black_text {\n" +
				"        font-weight: bold;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"      }\n" +
				"      .security_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 5rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"      .security_para {\n" +
				"        margin-left: 1rem;\n" +
				"        font-size: 12px;\n" +
				"      }\n" +
				"      .footer_copyright {\n" +
				"        background: #f4f4f6;\n" +
				"        font-weight: 500;\n" +
				"        position: relative;\n" +
				"        height: 3rem;\n" +
				"        margin: 0 auto;\n" +
				"        font-size: 12px;\n" +
				"\n" +
				"        max-width: 40.1875rem;\n" +
				"      }\n" +
				"      .footer {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 3rem;\n" +
				"      }\n" +
				"      .empty {\n" +
				"        color: white;\n" +
				"        margin: 0;\n" +
				"      }\n" +
				"      .empty1 {\n" +
				"        color: transparent;\n" +
				"        margin: 0;\n" +
				"        height: 6px;\n" +
				"      }\n" +
				"      .empty2 {\n" +
				"        color: transparent;\n" +
				"        margin: 0;\n" +
				"        height: 6px;\n" +
				"      }\n" +
				"      .b_text {\n" +
				"        margin-left: 1rem;\n" +
				"      }\n" +
				"    </style>\n" +
				"  </head>\n" +
				"  <body>\n" +
				"    <div class=\"header\">\n" +
				"      <div class=\"header_table\" align=\"start\">\n" +
				"        <table>\n" +
				"          <tr>\n" +
				"            <td>\n" +
				"              <img\n" +
				"                class=\"logo\"\n" +
				"                src=\"https://img.brand.example/logo_1%403x.png\"\n" +
				"                alt=\"\"\n" +
				"              />\n" +
				"            </td>\n" +
				"\n" +
				"            <td>\n" +
				"              <img\n" +
				"                class=\"logo_uynite\"\n" +
				"                src=\"https://img.brand.example/colorlogo%403x.png\"\n" +
				"                alt=\"\"\n" +
				"              />\n" +
				"            </td>\n" +
				"          </tr>\n" +
				"        </table>\n" +
				"      </div>\n" +
				"    </div>\n" +
				"    <div class=\"verification\">\n" +
				"      <div class=\"info_container\">\n" +
				"        <div class=\"para1\">\n" +
				"          <p class=\"first_para\">\n" +
				"            Hi <span class=\"user_name\">" + escapeHtml(name) + "</span>,Congratulations\n" +
				"          </p>\n" +
				"          <p>Your Profile Verification is successfully done.</p>\n" +
				"\n" +
				"          <div class=\"congrats_container\" align=\"center\">\n" +
				"            <img\n" +
				"              class=\"congrats_logo\"\n" +
				"              src=\"https://img.brand.example/Group962%403x.png\"\n" +
				"              alt=\"\"\n" +
				"            />\n" +
				"          </div>\n" +
				"          <p>Thanks for being part of Uynite</p>\n" +
				"        </div>\n" +
				"\n" +
				"        <div class=\"para4\">Yours Sincerely,</div>\n" +
				"        <div class=\"para5\">Uynite Team.</div>\n" +
				"      </div>\n" +
				"    </div>\n" +
				"    " +
				FOOTER;

		// A null email becomes "null" and fails inside sendGmail, as in the other composing
		// methods.
		String ToAddress = "" + email;
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);
	}

	/**
	 * Sends the rejection mail for a celebrity-profile request. It shares the escaped greeting,
	 * the two-image header table and FOOTER with the other two celebrity mails.
	 */
	public void celebrityRequestRejected(String email, String name)
			throws MailException, MessagingException {

		String EmailSubject = "Unfortunately your request is rejected for not matching our requirement.";

		// .verification shrinks to 7rem and the body to 420px, because this block holds only text
		// paragraphs and no image. The approval mail, with its image, uses 15.5rem and 553px.
		String EmailBody = "<!DOCTYPE html>\n" +
				"<html lang=\"en\">\n" +
				"  <head>\n" +
				"    <meta charset=\"UTF-8\" />\n" +
				"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
				"    <title>Document</title>\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.googleapis.com\" />\n" +
				"    <link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin />\n" +
				"    <link\n" +
				"      href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@400;500;700&display=swap\"\n" +
				"      rel=\"stylesheet\"\n" +
				"    />\n" +
				"    <style>\n" +
				"      body {\n" +
				"        margin: 0;\n" +
				"        height: 420px;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"      .logo {\n" +
				"        width: 40.1875rem;\n" +
				"        height: 8.375rem;\n" +
				"      }\n" +
				"      .header {\n" +
				"        height: 4.375rem;\n" +
				"        max-width: 40.1725rem;\n" +
				"\n" +
				"        margin: 0 auto;\n" +
				"\n" +
				"        padding-bottom: 0;\n" +
				"        padding-top: 0;\n" +
				"      }\n" +
				"\n" +
				"      .logo {\n" +
				"        height: 3.125rem;\n" +
				"        width: 3.125rem;\n" +
				"        margin-left: 1rem;\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"      .logo_uynite {\n" +
				"        width: 3.9375rem;\n" +
				"        height: 1.1875rem;\n" +
				"        margin-top: 1rem;\n" +
				"        margin-left: 0.2rem;\n" +
				"      }\n" +
				"      .verification {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 7rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"\n" +
				"      .verify_para {\n" +
				"        font-size: 1.1875rem;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        max-width: 40.1875rem;\n" +
				"        margin: 0;\n" +
				"        margin: 1rem;\n" +
				"      }\n" +
				"\n" +
				"      .infocontainer {\n" +
				"        display: flex;\n" +
				"        position: relative;\n" +
				"        height: 10rem;\n" +
				"        max-width: 40.1975rem;\n" +
				"      }\n" +
				"\n" +
				"      .para1,\n" +
				"      .para4,\n" +
				"      .para5 {\n" +
				"        margin-left: 1rem;\n" +
				"        color: #000;\n" +
				"        font-size: 0.75rem;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"      }\n" +
				"      .para1 {\n" +
				"        margin-bottom: 0.5rem;\n" +
				"      }\n" +
				"\n" +
				"      .para4 {\n" +
				"        top: 9rem;\n" +
				"        font-weight: 500;\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"      .para5 {\n" +
				"        top: 10rem;\n" +
				"        font-size: 1rem;\n" +
				"        font-weight: 500;\n" +
				"      }\n" +
				"\n" +
				"      p {\n" +
				"        margin-bottom: 0.5rem;\n" +
				"        margin-top: 0;\n" +
				"        max-width: 40.1975rem;\n" +
				"        font-weight: 500;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"      }\n" +
				"      .first_para {\n" +
				"        margin-top: 1rem;\n" +
				"      }\n" +
				"\n" +
				"      .blue_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"        background: #0082a8;\n" +
				"        margin-top: 1.5rem;\n" +
				"      }\n" +
				"      .white_text {\n" +
				"        font-weight: bold;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"        color: #ffffff;\n" +
				"      }\n" +
				"      .grey_container {\n" +
				"        background: #d9d9d9;\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 39.625rem;\n" +
				"        height: 2.135rem;\n" +
				"      }\n" +
				"      .black_text {\n" +
				"        font-weight: bold;\n" +
				"        font-family: \"Roboto\", sans-serif;\n" +
				"        height: inherit;\n" +
				"        font-size: 1rem;\n" +
				"      }\n" +
				"      .security_container {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 5rem;\n" +
				"        position: relative;\n" +
				"      }\n" +
				"      .security_para {\n" +
				"        margin-left: 1rem;\n" +
				"        font-size: 12px;\n" +
				"      }\n" +
				"      .footer_copyright {\n" +
				"        background: #f4f4f6;\n" +
				"        font-weight: 500;\n" +
				"        position: relative;\n" +
				"        height: 3rem;\n" +
				"        margin: 0 auto;\n" +
				"        font-size: 12px;\n" +
				"\n" +
				"        max-width: 40.1875rem;\n" +
				"      }\n" +
				"      .footer {\n" +
				"        margin: 0 auto;\n" +
				"        max-width: 40.1875rem;\n" +
				"        height: 3rem;\n" +
				"      }\n" +
				"      .empty {\n" +
				"        color: white;\n" +
				"        margin: 0;\n" +
				"      }\n" +
				"      .empty1 {\n" +
				"        color: transparent;\n" +
				"        margin: 0;\n" +
				"        height: 6px;\n" +
				"      }\n" +
				"      .empty2 {\n" +
				"        color: transparent;\n" +
				"        margin: 0;\n" +
				"        height: 6px;\n" +
				"      }\n" +
				"      .b_text {\n" +
				"        margin-left: 1rem;\n" +
				"      }\n" +
				"    </style>\n" +
				"  </head>\n" +
				"  <body>\n" +
				"    <div class=\"header\">\n" +
				"      <div class=\"header_table\" align=\"start\">\n" +
				"        <table>\n" +
				"          <tr>\n" +
				"            <td>\n" +
				"              <img\n" +
				"                class=\"logo\"\n" +
				"                src=\"https://img.brand.example/logo_1%403x.png\"\n" +
				"                alt=\"\"\n" +
				"              />\n" +
				"            </td>\n" +
				"\n" +
				"            <td>\n" +
				"              <img\n" +
				"                class=\"logo_uynite\"\n" +
				"                src=\"https://img.brand.example/colorlogo%403x.png\"\n" +
				"                alt=\"\"\n" +
				"              />\n" +
				"            </td>\n" +
				"          </tr>\n" +
				"        </table>\n" +
				"      </div>\n" +
				"    </div>\n" +
				"    <div class=\"verification\">\n" +
				"      <div class=\"info_container\">\n" +
				"        <div class=\"para1\">\n" +
				"          <p class=\"first_para\">Hi <span class=\"user_name\">" + escapeHtml(name) + "</span>,</p>\n" +
				"          <p>Thanks for your request to verify your account.</p>\n" +
				"          <p>Unfortunately your request is rejected for not matching our requirement.</p>\n" +
				"  <p>Please try after 15 days. For more information contact <a href=\"support@brand.example\">support@brand.example</a>@brandsupport.example</p>\n" +
				"       </div>\n" +
				"        <div class=\"para4\">Yours Sincerely,</div>\n" +
				"        <div class=\"para5\">Uynite Team.</div>\n" +
				"      </div>\n" +
				"    </div>\n" +
				"  \n" +
				"   \n" +
				"   " +
				FOOTER;

		String ToAddress = "" + email;
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);
	}

	/**
	 * Sends a fixed subject with the same one-line body as welcomeemail. The address is the only
	 * input, and no name is included.
	 */
	public void celebrityRequestConfirm(String email)
			throws MailException, MessagingException {

		String EmailSubject = "Celebrity Request Confirm";

		String EmailBody = "welcome to unite";

		String ToAddress = "" + email;
		MailService office365HTMLMsgSend = new MailService();
		office365HTMLMsgSend.sendGmail(EmailSubject, EmailBody, ToAddress);
	}

	/**
	 * Builds and sends one HTML message to one recipient. Any failure is printed to standard error
	 * and thrown to the caller as a MailSendException.
	 */
	public void sendGmail(String EmailSubject, String EmailBody, String ToAddress) {
		// The steps run in order, and an exception at any step skips all the steps after it.
		// Transport.send is last, so nothing is sent unless every header and the body were set.
		try {
			// A new map per call, so one send's settings never carry into the next send on the
			// same instance.
			properties = new Properties();

			// All settings are read from the fields at call time; host and port are shared by all
			// instances, the others belong to this instance.
			properties.put("mail.smtp.host", HOSTNAME);
			// The port stays a string, as injected from spring.mail.port or taken from the field
			// initializer.
			properties.put("mail.smtp.port", STARTTLS_PORT);
			// With authentication on, Transport.send logs in using the credentials returned by the
			// authenticator below.
			properties.put("mail.smtp.auth", AUTH);
			// STARTTLS upgrades the plain connection on STARTTLS_PORT. The two ssl settings below
			// then apply to the upgraded connection.
			properties.put("mail.smtp.starttls.enable", STARTTLS);
			// Makes the TLS handshake check that the server certificate names HOSTNAME. If the
			// configured host does not match a name in the certificate, the send fails.
			properties.put("mail.smtp.ssl.checkserveridentity", true);
			// Limits the upgraded connection to TLS 1.2. A server that offers only other versions
			// fails the handshake, and that failure surfaces as MailSendException.
			properties.put("mail.smtp.ssl.protocols", "TLSv1.2");

			// Anonymous subclass that holds a reference to this instance. It reads USERNAME from
			// the instance and PASSWORD from the static field only when JavaMail asks, so it uses
			// the values current at that moment.
			Authenticator auth = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(USERNAME, PASSWORD);
				}
			};

			// Session.getInstance, unlike getDefaultInstance, creates a session that is not shared
			// across the JVM, so these properties and this authenticator apply only to this
			// message.
			session = Session.getInstance(properties, auth);
			// The message keeps a reference to the session. This is how Transport.send later finds
			// the host, port, flags and authenticator.
			mimeMessage = new MimeMessage(session);

			// The InternetAddress constructor parses the sender here. A parse error throws
			// AddressException, a MessagingException, which the catch below wraps.
			mimeMessage.setFrom(new InternetAddress(FromAddress));

			// The message is new, so this is its only TO recipient. ToAddress is parsed the same
			// way as the sender, and a parse error or a later rejection by the server ends in the
			// catch with this recipient in the message.
			mimeMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(ToAddress));

			// The subjects come from fixed ASCII strings in the composing methods, so no charset
			// argument is needed.
			mimeMessage.setSubject(EmailSubject);

			// The charset in the content type tells JavaMail to encode the body string as UTF-8.
			// Every body gets this HTML label, including the one-line plain texts.
			mimeMessage.setContent(EmailBody, "text/html; charset=utf-8");

			// Transport.send opens a connection from the message's own session, sends, and closes
			// it. A rejected recipient or login raises an exception that is rethrown below.
			Transport.send(mimeMessage);

			// Reached only after Transport.send returns without throwing. That means the server
			// accepted the message, not that it reached the mailbox.
			System.out.println("Mail Send Successfully");
		} catch (Exception e) {
			e.printStackTrace();
			// The original exception is kept as the cause, so getCause returns the JavaMail or
			// runtime error. The message text names the recipient; for a null email passed as
			// "null" it reads "Mail not sent to null".
			throw new MailSendException("Mail not sent to " + ToAddress, e);
		}
	}

}
