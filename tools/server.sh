#!/usr/bin/env bash
# Runs the stand-in REST server (stubs/server, standing in for the app's REST server) in the
# foreground: compiles it with javac into target/stand-in-server, then serves on 127.0.0.1 at the
# port StandInServer.DEFAULT_PORT (or the first argument) from stubs/server/data.json (or the
# second). OTP codes and temporary passwords it issues are printed to its output.
# With --build-only it only compiles.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/stand-in-server
mkdir -p "$OUT/classes"
mvn -q -B -ntp dependency:build-classpath -Dmdep.includeArtifactIds=gson -Dmdep.outputFile="$OUT/classpath.txt" >/dev/null
CP="$OUT/classes:$(cat "$OUT/classpath.txt")"
javac -d "$OUT/classes" -cp "$CP" stubs/server/java/standin/*.java
if [ "${1:-}" = "--build-only" ]; then
  exit 0
fi
exec java -cp "$CP" standin.StandInServer "$@"
