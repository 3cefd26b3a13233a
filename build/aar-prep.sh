#!/bin/bash
# AAR support for a Maven build (run by exec-maven-plugin; maven-dependency-plugin:build-classpath
# has already written the paths of the module's AAR dependencies to TARGET/aars.txt).
#
#   aar-prep.sh classes TARGET          (module android-libs, phase process-resources)
#       unzips every AAR's classes.jar and libs/*.jar into TARGET/classes, so that the module's
#       output - a reactor dependency of app - carries the AAR classes onto every class path.
#   aar-prep.sh aapt TARGET SRC_MAIN    (module app, phase generate-sources)
#       copies SRC_MAIN/java less the files named in build/not-in-build.txt to TARGET/src (the
#       sources the build compiles); makes the AAR res/ trees acceptable to Debian's aapt v1, then
#       links SRC_MAIN/res with all of them against API 29 framework-res: R.java for the app package
#       and every library package -> TARGET/generated-sources/r, resource table ->
#       TARGET/aapt/resources.ap_ (read by Robolectric through com/android/tools/test_config.properties).
#       Env AAPT_SKIP_PACKAGES="p1 p2": library packages whose R class the sources already contain.
set -euo pipefail
MODE=$1; T=$2
unpack() {  # AAR files listed in T/aars.txt -> T/aar/<name>/ (native libs and assets left out)
  rm -rf "$T/aar"; mkdir -p "$T/aar"
  { tr ':' '\n' < "$T/aars.txt"; echo; } | while read -r f; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$T/aar/$(basename "$f" .aar)" -x 'jni/*' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
  done
}

if [ "$MODE" = classes ]; then
  unpack
  rm -rf "$T/classes"; mkdir -p "$T/classes"   # the module has no sources: its output is the AAR classes only
  for d in "$T"/aar/*/; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
  done
  echo "aar-prep: classes of $(ls "$T/aar" | wc -l) AARs in $T/classes"
  exit 0
fi

SRC=$3
rm -rf "$T/src"; mkdir -p "$T/src"
OUT="$(dirname "$0")/not-in-build.txt"
grep -v '^#' "$OUT" | sed '/^$/d' > "$T/not-in-build.txt" || true
tar -C "$SRC/java" -cf - --exclude-from="$T/not-in-build.txt" . | tar -C "$T/src" -xf -

FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aar-prep: needs aapt and $FW (apt-get install aapt android-framework-res)" >&2; exit 1; }
unpack
# aapt v1 (10.0.0) rejects three things newer AGP versions write into AAR res/:
#  <id name="x"/>                          -> <item type="id" name="x"/>   (lifecycle, savedstate)
#  <attr format=".." name="android:x"/>    -> <attr name="android:x"/>     (constraintlayout 2.x)
#  "@id/x" used in a layout above its "@+id/x" -> "@+id/x"                 (material 1.4 layouts)
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[A-Za-z0-9_]+)"[[:space:]]*/>#<attr name="\1"/>#g'
find "$T/aar" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

S=(); P=""
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then    # a library whose R.txt is empty never refers to its own R
    P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
EXTRA=$(for p in $P; do case " ${AAPT_SKIP_PACKAGES:-} " in *" $p "*) ;; *) echo "$p";; esac; done | sort -u | paste -sd:)
mkdir -p "$T/aapt"; rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
cp "$SRC/AndroidManifest.xml" "$T/aapt/AndroidManifest.xml"
RES=(); [ -d "$SRC/res" ] && RES=(-S "$SRC/res")
ASSETS=(); [ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$T/aapt/AndroidManifest.xml" "${RES[@]}" "${S[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
echo "aar-prep: linked $((${#S[@]} / 2)) AAR res dirs, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"
