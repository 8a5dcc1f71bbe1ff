#!/usr/bin/env bash
# Builds the app, starts the stub server and starts the app under Robolectric from its launcher
# activity, then carries out the user steps of the given file (see StepsRunner), printing the
# screen's texts after each step and writing target/steps/NN.png.
set -eu
cd "$(dirname "$0")/.."
steps=$(realpath "${1:?usage: tools/start.sh STEPS-FILE}")
bash tools/setup.sh
mvn -B -q test -Dtest=StepsRunner -Dsteps="$steps" -Dsurefire.failIfNoSpecifiedTests=false
