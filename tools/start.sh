#!/usr/bin/env bash
# Starts the program: builds it, then launches the manifest's launcher activity under Robolectric,
# the app's host here, printing what the screen shows as the screens change. The stand-in REST
# server (tools/server.sh) runs in the background meanwhile and stops when this script ends.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/server.sh --build-only
LOG=target/stand-in-server.log
: > "$LOG"
java -cp "target/stand-in-server/classes:$(cat target/stand-in-server/classpath.txt)" standin.StandInServer > "$LOG" 2>&1 &
SERVER_PID=$!
trap 'kill "$SERVER_PID" 2>/dev/null || true' EXIT
for _ in $(seq 50); do
  grep -q "listening on" "$LOG" && break
  kill -0 "$SERVER_PID" 2>/dev/null || { cat "$LOG" >&2; echo "start: the stand-in server did not start" >&2; exit 1; }
  sleep 0.2
done
echo "start: stand-in REST server at $(grep -o 'http://[0-9.:]*' "$LOG" | head -1); its log, with the OTP codes it issues: $LOG"
mvn -q -B -ntp compile
LAUNCHER=$(
  python3 - <<'PY'
import re
m = open('target/android/AndroidManifest.xml').read()
for a in re.findall(r'<activity\b(.*?)</activity>', m, re.S):
    if 'android.intent.category.LAUNCHER' in a:
        print(re.search(r'android:name="([^"]+)"', a).group(1))
PY
)
CLASS_FILE=target/classes/$(tr . / <<< "$LAUNCHER").class
if [ ! -f "$CLASS_FILE" ]; then
  echo "start: the launcher activity $LAUNCHER does not compile yet (it is on the pom's not-compiling list); nothing to start." >&2
  exit 1
fi
# tools/launcher/java/launcher/StartProgram.java: the launcher activity under Robolectric
mvn -q -B -ntp test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dstart.seconds="${START_SECONDS:-30}"
