#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts: puts the classes of the AARs that
# maven-dependency-plugin copied to target/aar on the class path, makes R and the resource apk
# with Debian's aapt, and tells Robolectric where the manifest and the apk are.
# Usage: build-android.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar/res

unpack() { # <aar dir> <class dir>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    unzip -qo "$aar" classes.jar -d "$t/aar/tmp" && unzip -qo "$t/aar/tmp/classes.jar" -d "$2"
    rm -rf "$t/aar/tmp"
  done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes

# the libraries whose classes read their own R
res=() packages=()
for lib in core:androidx.core recyclerview:androidx.recyclerview flexbox:com.google.android.flexbox; do
  name=${lib%%:*}
  rm -rf "$t/aar/res/$name"
  unzip -qo "$(ls $t/aar/main/$name-[0-9]*.aar)" 'res/*' -d "$t/aar/res/$name"
  res+=(-S "$t/aar/res/$name/res") packages+=("${lib#*:}")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.example.module_dynamicbus
EOF
