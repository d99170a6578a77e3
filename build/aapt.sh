#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aars/NAME (its classes.jar into target/aar-classes, the
# Kotlin compile's library classes, hard-linked into target/classes for javac, the tests and the runner),
# then links src/main/res with their res/ (Debian's aapt, against framework-res.apk): writes the R classes to target/generated-sources/r, the resource package to
# target/resources.ap_, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
O=${AAPT_OUT:-$T}   # where the linked resources go; the AARs are always read from target
rm -rf "$O/aar-res" "$O/generated-sources/r"
[ -d "$T/aar-classes" ] || rm -rf "$T/aars"   # unpacked before the AAR classes had their own directory
mkdir -p "$O/aar-res" "$O/generated-sources/r" "$O/test-config/com/android/tools" "$T/classes" "$T/aar-classes"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ "$d/AndroidManifest.xml" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/aar-classes" && jar xf "$j")
  done
  touch "$d/AndroidManifest.xml"
done
cp -rlf "$T/aar-classes/." "$T/classes/"
res=() pkgs=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$O/aar-res/$n"
  # What aapt v1 refuses and aapt2 takes, written the way v1 links it: <id name="x"/> as an item,
  # a framework attribute given a format again, an @id/ used before its @+id/.
  find "$O/aar-res/$n" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id ([^>]*)/>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g'
  res+=(-S "$O/aar-res/$n")
done
pkgs+=(com.lormevan.app.theming com.usercentrics.sdk.ui com.lormevan.lib.util com.moengage.richnotification in.juspay.godel.ui)  # R classes that the project imports besides its own
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$O/generated-sources/r" --extra-packages "$extra" -F "$O/resources.ap_"
cat > "$O/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$O/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lormevan.consumer
EOF
