#!/bin/sh
# Debian packages the build needs:
#   aapt                  -> /usr/bin/aapt2, which compiles and links the resources
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29), linked against by aapt2
#   unzip                 -> unpacks the .aar files
set -e
missing=
command -v aapt2 >/dev/null 2>&1 || missing=1
command -v unzip >/dev/null 2>&1 || missing=1
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing=1
if [ -n "$missing" ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi
