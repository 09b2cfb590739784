#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths,
# runs Debian's aapt over the app's and the AARs' resources (R classes, resources.ap_)
# and writes Robolectric's test_config.properties.
set -euo pipefail
framework_res=$1
base=$(pwd)
aars=target/aars
mkdir -p target/classes target/test-classes target/generated-sources/r
res_args=() packages=()
while IFS= read -r aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  case $dir in
    */androidx/test/*) out=target/test-classes ;;
    *) out=target/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  [ "$out" = target/classes ] || continue
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done < <(find "$aars" -name '*.aar' | sort)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$framework_res" -J target/generated-sources/r --extra-packages "$extra" \
  -F target/resources.ap_
# src/main/java holds the Manifest class that aapt writes for the app's own permission
rm -f target/generated-sources/r/com/obralio/yhmindcloud/Manifest.java
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.obralio.yhmindcloud
PROPS
