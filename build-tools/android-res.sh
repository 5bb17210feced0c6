#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (target/classes, target/test-classes), and runs Debian's aapt (v1)
# to make R.java for the app, for extra app packages and for every AAR that has
# resources, plus a resource APK for Robolectric.
# Usage: android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK EXTRA_APP_PACKAGES(colon-separated, may be empty)
set -euo pipefail
BASE=$1 T=$2 FW=$3 EXTRA=${4:-}
cd "$BASE"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 = dir of .aar files, $2 = where AARs are unzipped, $3 = classes dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    d="$2/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
    done
    # aapt v1 does not know the <id name=".."/> shorthand that newer AARs use
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack "$T/aar-files/main" "$T/aars" "$T/classes"
unpack "$T/aar-files/test" "$T/test-aars" "$T/test-classes"

S_ARGS=(-S src/main/res)
PKGS=$EXTRA
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS=${PKGS:+$PKGS:}$p
  fi
done

RDIR=$T/generated-sources/r
OUT=$T/robolectric
rm -rf "$RDIR"; mkdir -p "$RDIR" "$OUT"
A_ARGS=(); [ -d src/main/assets ] && A_ARGS=(-A src/main/assets)
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FW" \
  "${S_ARGS[@]}" \
  "${A_ARGS[@]}" \
  -J "$RDIR" \
  --extra-packages "$PKGS" \
  -F "$OUT/resources.ap_"
