package com.rendatra.adventure.bob

object PageSupport
