package com.melridor.stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Stands in for the SMTP server that the profile service's MailService sends to: GreenMail, in
 * memory, on localhost:3025 (system property smtp.port), any login accepted. The mails it gets can
 * be read over POP3 on localhost:3110 (pop3.port), logging in as the recipient's address with any
 * password.
 */
public class MailStandIn {

	public static void start() {
		GreenMail greenMail = new GreenMail(new ServerSetup[] {
				new ServerSetup(Integer.getInteger("smtp.port", 3025), "localhost", ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(Integer.getInteger("pop3.port", 3110), "localhost", ServerSetup.PROTOCOL_POP3) });
		greenMail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		greenMail.start();
		System.out.println("SMTP stand-in (GreenMail) on localhost:" + Integer.getInteger("smtp.port", 3025)
				+ ", POP3 on localhost:" + Integer.getInteger("pop3.port", 3110));
	}
}
