package com.melridor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The instance service: instance posts (kicks) and their comments, likes, replies, views, shares,
 * tags and images.
 */
@SpringBootApplication
public class InstanceApplication {

	public static void main(String[] args) {
		SpringApplication.run(InstanceApplication.class, args);
	}
}
