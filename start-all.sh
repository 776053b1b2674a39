#!/usr/bin/env bash
# Starts the stand-ins and the four services on this machine, each in the background, with its log
# in logs/; builds the jars first when they are missing. Stop them all with: kill $(cat logs/*.pid)
set -eu
cd "$(dirname "$0")"
mkdir -p logs
for part in 002 003 004 005; do
	[ -f ${part}_melridor/target/${part}_melridor-1.0.0.jar ] || { mvn -B -q install -DskipTests; break; }
done
start() { name=$1; shift; nohup "$@" > "logs/$name.log" 2>&1 & echo $! > "logs/$name.pid"; }
start stubs mvn -B -q -pl stubs compile exec:java
until (exec 3<>/dev/tcp/localhost/27017) 2>/dev/null; do sleep 1; done
start profile java -jar 002_melridor/target/002_melridor-1.0.0.jar --spring.mail.host=localhost --spring.mail.port=3025
start post java -jar 005_melridor/target/005_melridor-1.0.0.jar
start friend java -jar 004_melridor/target/004_melridor-1.0.0.jar
start instance java -jar 003_melridor/target/003_melridor-1.0.0.jar
for port in 8082 8083 8085 8086; do
	until (exec 3<>/dev/tcp/localhost/$port) 2>/dev/null; do sleep 1; done
done
echo "stubs and services are up (logs in logs/)"
