#!/bin/bash
# What Gradle's Android plugin does, for Maven: unpacks the AARs that Maven copied into target/,
# makes R and the resource package with Debian's aapt (main), and points Robolectric at them (test).
set -e
cd "$(dirname "$0")"
root=$PWD

# unpack each AAR in folder $1 and put the classes of its jars in folder $2
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
        done
    done
}

if [ "$1" = test ]; then
    unpack "$root/target/test-aar" "$root/target/test-classes"
    mkdir -p target/test-classes/com/android/tools
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.melbetec.tegy\n' \
        "$root/src/main/AndroidManifest.xml" "$root/target/resources.ap_" \
        > target/test-classes/com/android/tools/test_config.properties
    exit
fi

unpack "$root/target/aar" "$root/target/classes"
packages= res=
for dir in target/aar/*/; do
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
