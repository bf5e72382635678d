#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that it copied, puts their classes on the
# class paths, and compiles the resources with Debian's aapt into the libraries' R classes and the
# resources apk that Robolectric reads. The committed R.java stays the app's R.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x $t/aar/ids $t/generated-sources/r
mkdir -p $t/aar/x $t/aar/ids/values $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() packages=""
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$t/classes
  [[ $aar == $t/aar/test/* ]] && out=$t/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt wants <item type="id"> for ids, and no format on an android: attribute of a styleable.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$d/res")
  fi
  packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):
done
# aapt wants each id declared before a layout names it, so every id named anywhere is declared.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res $t/aar/x/*/res | sed 's#.*/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $t/aar/ids/values/ids.xml
aapt package -f --auto-add-overlay --non-constant-id -m -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -S src/main/res \
  "${res[@]}" -S $t/aar/ids --extra-packages "${packages%:}" \
  -J $t/generated-sources/r -F $t/resources.ap_
rm $t/generated-sources/r/com/alsarix/app/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alsarix.app
PROPS
