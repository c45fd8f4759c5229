#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file under src/main/java except those on
# the pom's list of files that don't compile yet (property not-compiling, one path a line,
# relative to src/main/java). kotlinc and javac both read the staged tree, so a listed file is
# neither compiled nor found on the source path. Maven reads "$$" in a property as "$", so a name
# with "$$" is matched with "$" in its place.
#
# Usage: stage-sources.sh BASEDIR BUILD_DIR "LIST"
set -euo pipefail
SRC=$1/src/main/java
OUT=$2/staged-sources
rm -rf "$OUT"
mkdir -p "$OUT"
declare -A skip=() seen=()
while read -r path; do
  [ -n "$path" ] || continue
  skip[$path]=1
done <<< "$(tr -s ' \t' '\n\n' <<< "$3")"
n=0
while IFS= read -r -d '' f; do
  rel=${f#"$SRC"/}
  key=${rel//\$\$/\$}
  if [ -n "${skip[$key]:-}" ]; then seen[$key]=1; continue; fi
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$f" "$OUT/$rel"
  n=$((n + 1))
done < <(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
for path in "${!skip[@]}"; do
  [ -n "${seen[$path]:-}" ] || { echo "stage-sources: not-compiling lists $path, which is not under src/main/java" >&2; exit 1; }
done
echo "stage-sources: $n files staged, ${#seen[@]} on the not-compiling list"
