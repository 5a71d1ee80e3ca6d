#!/usr/bin/env python3
"""Builds the app's resources for Robolectric, run by Maven as: resources.py <target folder>.

Unpacks the AARs that Maven copied under target/aar (classes into target/classes, test-scope ones
into target/test-classes), links their res with src/main/res by Debian's aapt2 into
target/resources.ap_, each resource of the committed R.java at its id, and writes the libraries'
R.java under target/generated-sources/r.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

PACKAGE = 'com.rendatra.adventure.bob'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R = 'src/main/java/com/rendatra/adventure/bob/R.java'

target = sys.argv[1]
work = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'r')
for folder in (work, gen):
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(folder)


def compile_res(res, flat):
    subprocess.run(['aapt2', 'compile', '--dir', res, '-o', flat], check=True)
    return flat


main = {os.path.basename(aar) for aar in glob.glob(os.path.join(target, 'aar', 'main', '*.aar'))}
libraries, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aar', 'all', '*.aar'))):
    name = os.path.basename(aar)
    classes = os.path.join(target, 'classes' if name in main else 'test-classes')
    with zipfile.ZipFile(aar) as archive:
        for entry in archive.namelist():
            if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                zipfile.ZipFile(io.BytesIO(archive.read(entry))).extractall(classes)
        if name in main and any(entry.startswith('res/') for entry in archive.namelist()):
            unpacked = os.path.join(work, name)
            archive.extractall(unpacked)
            manifest = open(os.path.join(unpacked, 'AndroidManifest.xml')).read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            libraries.append(compile_res(os.path.join(unpacked, 'res'), unpacked + '.zip'))

# Every resource of the committed R.java keeps its id; a style's dots stand as _ there.
stable, kind = [], None
for line in open(APP_R):
    found = re.match(r'\s*public static final class (\w+)', line)
    kind = found.group(1) if found else kind
    found = re.match(r'\s*public static int (\w+) = (0x\w+);', line)
    if found:
        name = found.group(1).replace('_', '.') if kind == 'style' else found.group(1)
        stable.append(f'{PACKAGE}:{kind}/{name} = {found.group(2)}\n')
ids = os.path.join(work, 'stable-ids.txt')
open(ids, 'w').writelines(stable)

command = ['aapt2', 'link', '-o', os.path.join(target, 'resources.ap_'), '-I', FRAMEWORK,
           '--manifest', 'src/main/AndroidManifest.xml', '--java', gen, '--stable-ids', ids,
           '--auto-add-overlay', '--extra-packages', ':'.join(packages)]
for library in libraries:
    command += ['-R', library]
subprocess.run(command + [compile_res('src/main/res', os.path.join(work, 'app.zip'))], check=True)
# The app's R.java is committed: its generated twin goes.
os.remove(os.path.join(gen, *PACKAGE.split('.'), 'R.java'))
