#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom at generate-sources:
# - each AAR that the pom copied to target/aar (target/aar-test) unpacked beside it, and its classes (classes.jar, libs/*.jar) into target/classes, or into
#   target/test-classes for test-only AARs;
# - Debian's aapt on src/main/res and the AARs' res/: ru.fenranor.lingo.R and the libraries' R
#   classes into target/generated-sources/r, the resource apk into target/resources.ap_;
# - com/android/tools/test_config.properties, which tells Robolectric where these are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar" "$t/aar-test"
for f in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  [ -f "$f" ] && [ ! -d "${f%.aar}" ] && unzip -qo "$f" -d "${f%.aar}"
done

unpack() { # $1 = unpacked AAR, $2 = classes dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
  done
  return 0
}

res=()
pkgs=()
for aar in "$t"/aar/*/; do
  unpack "$aar" "$t/classes"
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  # The first commit holds these libraries' R classes, with their own ids: aapt leaves them alone.
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  case "$pkg" in
    ""|androidx.cardview|com.google.android.gms.plus|com.vk.api.sdk) ;;
    *) [ -s "$aar/R.txt" ] && pkgs+=("$pkg") ;;
  esac
done
for aar in "$t"/aar-test/*/; do
  [ -d "$aar" ] && unpack "$aar" "$t/test-classes"
done

extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
# Robolectric reads the assets from the resource apk, so they go into it too.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" "${extra[@]}"

root=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=ru.fenranor.lingo
PROPS
