package com.melridor.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-ins for what these machines lack, started by one command:
 * MongoDB is replaced by mongo-java-server, in memory, on localhost:27017.
 * The user service that the profile service calls is replaced by UserServiceStandIn, on localhost:8080 and 8081.
 * The SMTP server of the profile service's mails is replaced by GreenMail (MailStandIn), on localhost:3025.
 */
public class Stubs {

	public static void main(String[] args) throws Exception {
		MongoServer mongo = new MongoServer(new MemoryBackend());
		mongo.bind("localhost", Integer.getInteger("mongo.port", 27017));
		System.out.println("MongoDB stand-in on localhost:" + Integer.getInteger("mongo.port", 27017));
		UserServiceStandIn.start();
		MailStandIn.start();
		Thread.currentThread().join();
	}
}
