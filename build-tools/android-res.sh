#!/usr/bin/env bash
# Unpack AARs, put their classes on the Maven classpath (target/classes, target/test-classes),
# compile all resources with Debian's aapt v1 into one non-namespaced table, generate R.java for the
# app package + extra project packages + every library package, and write Robolectric's test_config.properties.
# usage: android-res.sh BASEDIR TARGETDIR EXTRA_PROJECT_PACKAGES(colon-separated, may be empty)
set -euo pipefail
BASE=$1; TGT=$2; EXTRA=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXP=$TGT/aar-exploded; GEN=$TGT/generated-sources/aapt
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$TGT/classes" "$TGT/test-classes/com/android/tools"

explode() { # $1 = dir with *.aar, $2 = where the classes go
  local f n
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$EXP/$n"; unzip -q -o "$f" -d "$EXP/$n"
    for j in "$EXP/$n"/classes.jar "$EXP/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
explode "$TGT/aar" "$TGT/classes"
explode "$TGT/aar-test" "$TGT/test-classes"

# AAR values were written by AGP/aapt2; make them digestible for aapt v1:
#  - <id name="x"/>                       -> <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
#  - <attr name="android:x" format="..."/> -> <attr name="android:x"/>     (aapt1: "Attribute android:x has already been defined")
find "$EXP" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'

# aapt2-era layouts use forward references "@id/x" to ids declared later with "@+id/x"; aapt v1 rejects them.
# Declare every id from the libraries' R.txt up front (that is what AGP's merged R.txt contains anyway).
IDS=$TGT/aapt-ids/res/values; rm -rf "$TGT/aapt-ids"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$EXP"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aar_ids.xml"

# aapt v1 precedence: when several -S dirs define the same resource, the FIRST one wins (the later ones are
# --auto-add-overlay overlays that only add). So: project res first, then libraries, dependents before their
# dependencies (a library's R.txt includes its dependencies' symbols, so sort by R.txt size, largest first).
RES_ARGS=(-S "$BASE/src/main/res" -S "$TGT/aapt-ids/res"); PKGS=()
for d in $(for x in "$EXP"/*/; do echo "$(cat "$x/R.txt" 2>/dev/null | wc -l) $x"; done | sort -k1,1nr -k2 | cut -d' ' -f2); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
[ -n "$EXTRA" ] && PKGS+=(${EXTRA//:/ })
EXTRA_PKGS=$(IFS=:; echo "${PKGS[*]}")

echo "aapt package ${RES_ARGS[*]} --extra-packages $EXTRA_PKGS" > "$TGT/aapt-command.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA_PKGS" \
  -F "$TGT/resources.ap_"
# aapt's javadoc on styleables makes the ~27 R.java files ~53 MB; drop comments (-> far faster kotlinc/javac)
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e 's@/\*.*?\*/@@gs'

cat > "$TGT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TGT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS
