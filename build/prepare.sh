#!/bin/bash
# Build step run by Maven (generate-sources): gathers the sources that compile,
# puts the AARs' classes on the class paths and makes R and the resource apk with aapt.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
RES=${RES:-src/main/res}

# 1. Sources: src/main/java and stubs/.
rm -rf $T/build-src && mkdir -p $T/build-src
cp -r src/main/java/. $T/build-src/
[ -d stubs ] && cp -r stubs/. $T/build-src/

# Tests: src/test/kotlin.
rm -rf $T/build-test && mkdir -p $T/build-test
cp -r src/test/kotlin/. $T/build-test/

# 2. AARs: classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
# Output folders start empty, so that no class of a removed file is left from an earlier build.
rm -rf $T/classes $T/test-classes
mkdir -p $T/classes $T/test-classes $T/aars/x $T/aars/res
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aars/x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -qo "$aar" -d "$x"
  fi
  if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
done

# 3. Resources: one aapt call for the app's R, every main AAR's R and the resource apk.
S_ARGS=(); PKGS=app
for aar in $T/aars/main/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aars/x/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -s "$x/R.txt" ] && [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  if [ -d "$x/res" ]; then
    r=$T/aars/res/$name
    if [ ! -d "$r" ]; then
      cp -r "$x/res" "$r"
      find "$r" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
    S_ARGS+=(-S "$r")
  fi
done
aapt package -f -m --auto-add-overlay -M $MANIFEST -I $FRAMEWORK \
  -S $RES "${S_ARGS[@]}" --extra-packages "$PKGS" -J $T/build-src -F $T/resources.ap_

# 4. Robolectric's view of the app.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.astra.distractionblocker
P
