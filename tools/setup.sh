#!/usr/bin/env bash
# Installs the Debian packages the build needs (aapt, the framework resources it compiles against,
# unzip, python3) where they are missing.
set -eu
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v unzip >/dev/null || need="$need unzip"
command -v python3 >/dev/null || need="$need python3"
[ -z "$need" ] && exit 0
sudo=""
[ "$(id -u)" = 0 ] || sudo="sudo"
$sudo apt-get install -y $need || { $sudo apt-get update && $sudo apt-get install -y $need; }
