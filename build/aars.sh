#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes.jar and libs/*.jar into target/classes,
# then compiles the app's resources with the AARs' res/ through Debian's aapt (v1): R.java for the app and for
# every AAR package (same ids), and the resources apk plus test_config.properties that Robolectric loads.
set -euo pipefail
T=target
mkdir -p "$T/classes"
for a in $(find "$T/aars" -name '*.aar' | sort); do
  d="${a%.aar}"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    # aapt v1 knows <item type="id">, not the newer <id> tag, nor android:lStar (API 31; R gets an alias below)
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' \
      -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
    done
  fi
done
FW=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=()
for m in $(find "$T/aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)")
done
mkdir -p "$T/generated-sources/r" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*public static \(final \)\?int \)ColorStateListItem_lStar\s*=\s*\([0-9]*\);/&\n\1ColorStateListItem_android_lStar=\3;/' {} +
cfg="$T/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zalveren.reader
CFG
