#!/bin/sh
# Run by Maven at generate-sources: unpacks the support library AARs onto the class path and makes
# one resource table (target/resources.ap_) with its R classes, for the app's two R packages and the AARs.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar
RES=""
PACKAGES=com.dalvebex.ff_movi_cr

unpack() { # $1 aar, $2 class output folder
    dir=$T/aar/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
        RES="$RES -S $dir/res"
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
}
for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) -I $FRAMEWORK \
    -J $T/generated-sources/r --extra-packages $PACKAGES -F $T/resources.ap_

P=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$P/$T/resources.ap_
android_merged_assets=$P/src/main/assets
android_custom_package=com.dalvebex.usw_movi_camera
EOF

# The emoji library's native renderer stand-in (stubs/native), put on java.library.path by surefire.
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $T/native
for c in stubs/native/*.c; do
    [ -f "$c" ] && gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
done
exit 0
