#!/usr/bin/env bash
# Starts the program: builds it, then launches the manifest's launcher activity under Robolectric,
# the app's host here, printing what the screen shows as the screens change.
set -euo pipefail
cd "$(dirname "$0")/.."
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
echo "start: $LAUNCHER compiles, but the Robolectric launcher is not written yet." >&2
exit 1
