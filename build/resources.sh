#!/usr/bin/env bash
# Resources for the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes in
# target/aar-classes, compiles their res and src/main/res with Debian's aapt2 and links them
# against Debian's framework-res.apk into R.java (target/generated-sources/r) and the resource
# APK that Robolectric loads (target/resources.ap_). Also makes the stand-in server's TLS key
# store (target/stub-server.p12) for the hosts in stubs/server/hosts.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $target/aars $target/aar-classes $target/aapt $target/generated-sources/r \
  $target/test-classes/com/android/tools

packages=()
flats=()
for aar in $target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $target/aar-classes
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $target/aar-classes
    done
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $target/aapt/$name.zip ] || aapt2 compile --dir "$dir/res" -o $target/aapt/$name.zip
    flats+=(-R $target/aapt/$name.zip)
    packages+=("$package")
  fi
done

rm -f $target/aapt/app.zip
aapt2 compile --dir src/main/res -o $target/aapt/app.zip
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $target/generated-sources/r/*
aapt2 link -I $framework --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 29 "${flats[@]}" -R $target/aapt/app.zip "${assets[@]}" \
  --java $target/generated-sources/r --extra-packages "$extra" -o $target/resources.ap_

root=$(pwd)
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=library.keystore
PROPS

if [ ! -f $target/stub-server.p12 ]; then
  san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/server/hosts)
  keytool -genkeypair -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=stub-server -ext "SAN=$san,ip:127.0.0.1" \
    -keystore $target/stub-server.p12 -storetype PKCS12 -storepass stubserver -keypass stubserver >/dev/null 2>&1
fi
