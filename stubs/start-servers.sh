#!/usr/bin/env bash
# Builds and starts the replacement servers of stubs/server in the background, waits until they answer and prints
# where they listen. Usage: stubs/start-servers.sh [port]   (default 8089; S3 on the next port)
# Log: stubs/server/target/server.log. Stop: kill "$(cat stubs/server/target/server.pid)"
set -euo pipefail
cd "$(dirname "$0")/server"
port="${1:-8089}"
mvn -B -q package
java -cp "target/classes:target/dependency/*" stubs.server.Servers "$port" > target/server.log 2>&1 &
echo $! > target/server.pid
for _ in $(seq 100); do
  if grep -q "listening on" target/server.log; then
    echo "Backend replacement: http://localhost:$port/, S3: http://localhost:$((port + 1))/ (pid $(cat target/server.pid), log stubs/server/target/server.log)"
    exit 0
  fi
  kill -0 "$(cat target/server.pid)" 2>/dev/null || break
  sleep 0.2
done
cat target/server.log >&2
exit 1
