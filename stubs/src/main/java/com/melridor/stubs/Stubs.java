package com.melridor.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-ins for what these machines lack, started by one command:
 * MongoDB is replaced by mongo-java-server, in memory, on localhost:27017.
 */
public class Stubs {

	public static void main(String[] args) throws Exception {
		MongoServer mongo = new MongoServer(new MemoryBackend());
		mongo.bind("localhost", Integer.getInteger("mongo.port", 27017));
		System.out.println("MongoDB stand-in on localhost:" + Integer.getInteger("mongo.port", 27017));
		Thread.currentThread().join();
	}
}
