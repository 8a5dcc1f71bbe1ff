#!/usr/bin/env bash
# Builds the app and runs its tests (Robolectric, against the stub server on port 80).
set -eu
cd "$(dirname "$0")/.."
bash tools/setup.sh
mvn -B test "$@"
