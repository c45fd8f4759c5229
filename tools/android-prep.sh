#!/usr/bin/env bash
# Prepares an Android app module for a plain-Maven build (no Gradle, no Android SDK):
#   1. explodes every AAR that Maven resolved (lists written by dependency:build-classpath),
#   2. puts each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#      target/test-classes (test-only AARs), so javac, kotlinc and surefire see them,
#   3. links the app's res/ with every AAR's res/ using aapt v1 (Debian package "aapt")
#      against the API 29 framework-res.apk (Debian package "android-framework-res"):
#      -> target/generated-sources/aapt/<app package>/R.java (final ids)
#      -> target/android/resources.ap_ (binary resources + compiled manifest)
#      -> target/android/R.txt (all symbols)
#   4. writes an R.java per library package, holding the symbols of that library's R.txt
#      with the values of the app's R.txt,
#   5. writes target/test-classes/com/android/tools/test_config.properties, which tells
#      Robolectric (binary resources mode) where the resource apk, manifest and assets are.
# The application id (APP_ID) replaces the manifest's package (aapt --rename-manifest-package,
# and target/android/AndroidManifest.xml for Robolectric) while R keeps the manifest's package;
# EXTRA_PACKAGES (colon-separated) get an R class of their own with all of the app's symbols.
#
# Usage: android-prep.sh BASEDIR BUILD_DIR MIN_SDK TARGET_SDK APP_ID EXTRA_PACKAGES
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$2
MIN_SDK=${3:-21}
TARGET_SDK=${4:-35}
APP_ID=$5
EXTRA_PACKAGES=$6
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Resource directories of AARs qualified for a newer API than framework-res.apk knows
# (values-v31, color-v31, ...) reference framework resources aapt cannot find: drop them.
MAX_RES_API=${MAX_RES_API:-29}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
OUT=$BUILD/android
EXPLODED=$OUT/aars
GEN=$BUILD/generated-sources/aapt
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes

command -v "$AAPT" >/dev/null || { echo "android-prep: $AAPT not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN" "$OUT/ids-res" "$OUT/assets"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TEST_CLASSES" "$OUT/ids-res/values" "$OUT/assets"

split_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -E '\.aar$' || true; }
mapfile -t MAIN_AARS < <(split_list "$OUT/aars-main.txt")
mapfile -t TEST_AARS < <(split_list "$OUT/aars-test.txt")

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# aapt2-only syntax found in AAR values files, rewritten for aapt v1
sanitize_res() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # drop resource dirs for API levels the linked framework-res does not know
  local d api
  for d in "$1"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    api=$(basename "$d" | sed -E 's/.*-v([0-9]+)$/\1/')
    if [[ "$api" =~ ^[0-9]+$ ]] && [ "$api" -gt "$MAX_RES_API" ]; then
      echo "android-prep: dropped ${d#$EXPLODED/} (API $api > $MAX_RES_API)" >&2
      rm -rf "$d"
    fi
  done
}

explode() { # aar -> dir
  local aar=$1 dir=$EXPLODED/$(basename "$1" .aar)
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  echo "$dir"
}

unpack_classes() { # dir target listfile
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$2"
    unzip -Z1 "$jar" | grep -v '/$' >> "$3" || true
  done
}

# Without "mvn clean", remove what the previous run unpacked (an AAR may have changed version).
forget_unpacked() { # listfile target
  if [ -f "$1" ]; then
    (cd "$2" && tr '\n' '\0' < "$1" | xargs -0 -r rm -f)
    rm -f "$1"
  fi
}
forget_unpacked "$OUT/unpacked-main.txt" "$CLASSES"
forget_unpacked "$OUT/unpacked-test.txt" "$TEST_CLASSES"

RES_ARGS=()
LIBS=()   # "package|R.txt"
APP_PACKAGE=$(manifest_package "$MANIFEST")

for aar in "${MAIN_AARS[@]}"; do
  dir=$(explode "$aar")
  unpack_classes "$dir" "$CLASSES" "$OUT/unpacked-main.txt"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sanitize_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$OUT/assets/"
  if [ -s "$dir/R.txt" ]; then
    LIBS+=("$(manifest_package "$dir/AndroidManifest.xml")|$dir/R.txt")
  fi
done

for aar in "${TEST_AARS[@]}"; do
  printf '%s\n' "${MAIN_AARS[@]}" | grep -xF "$aar" > /dev/null && continue
  dir=$(explode "$aar")
  unpack_classes "$dir" "$TEST_CLASSES" "$OUT/unpacked-test.txt"
done

[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$OUT/assets/"

# Declare every id named in any library R.txt: aapt v1 does not accept a layout's
# forward reference "@id/x" to an id that is only created later by "@+id/x".
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for lib in "${LIBS[@]}"; do awk '$2=="id"{print $3}' "${lib#*|}"; done | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$OUT/ids-res/values/ids.xml"

APP_RES_ARGS=()
[ -d "$APP_RES" ] && APP_RES_ARGS=(-S "$APP_RES")

"$AAPT" package -f -m --auto-add-overlay \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$MANIFEST" \
  "${APP_RES_ARGS[@]}" "${RES_ARGS[@]}" -S "$OUT/ids-res" \
  -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  --rename-manifest-package "$APP_ID" \
  --extra-packages "$EXTRA_PACKAGES" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# One R class per library package, with the symbols that library's R.txt names and the
# values aapt gave them in this app (what the Android Gradle plugin does too).
declare -A RTXTS=()   # package -> its R.txt files (two AARs may share a package)
for lib in "${LIBS[@]}"; do
  pkg=${lib%%|*}
  RTXTS[$pkg]="${RTXTS[$pkg]:-}${lib#*|}"$'\n'
done
for pkg in "${!RTXTS[@]}"; do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  mapfile -t files < <(printf '%s' "${RTXTS[$pkg]}")
  awk -v pkg="$pkg" -f "$BASEDIR/tools/lib-r.awk" "$OUT/R.txt" "${files[@]}" > "$GEN/${pkg//.//}/R.java"
done

# Robolectric reads this from the test class path (what AGP writes when
# testOptions.unitTests.includeAndroidResources is true).
# The manifest as installed: package = application id, class names made absolute.
sed -e "s#package=\"$APP_PACKAGE\"#package=\"$APP_ID\"#" \
    -e "s#android:name=\"\.#android:name=\"$APP_PACKAGE.#g" "$MANIFEST" > "$OUT/AndroidManifest.xml"
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$APP_PACKAGE
EOF

echo "android-prep: ${#MAIN_AARS[@]} AARs on the main class path, ${#TEST_AARS[@]} on the test class path, ${#LIBS[@]} library R classes, package $APP_PACKAGE"
