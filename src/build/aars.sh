#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  aars.sh <basedir> <build dir>
#  - extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  - aapt: app res + every AAR's res -> R.java for the app and each library package, and target/resources.ap_
#  - writes target/test-classes/com/android/tools/test_config.properties so Robolectric finds .ap_ + manifest
set -euo pipefail
base=$1; out=$2
fwk=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fwk" ] ||
  { echo "aars.sh: needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }

manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r
rm -rf "$gen" "$out/aar-x"; mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"

res=(-S "$base/src/main/res")   # app first: with several -S the first match wins
pkgs=()
for aar in "$out"/aar/*.aar "$out"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$out/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  case $aar in */aar-test/*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  [ "$dest" = "$out/classes" ] || continue          # test-only AARs: classes only
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(pkg "$d/AndroidManifest.xml")")
done
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fwk" \
  "${res[@]}" ${assets[@]+"${assets[@]}"} --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$(pkg "$manifest")
PROPS
echo "aars.sh: $(( ${#res[@]} / 2 )) res dirs; R.java for $(pkg "$manifest"):$extra"
