// Stand-in for the class that the string-hiding build plugin generated with the app's own
// strings. Those strings stay hidden: it decodes nothing and gives each id's decimal text.
package com.joom.paranoid;

public final class Deobfuscator$app$Release {
  private Deobfuscator$app$Release() {}

  public static String getString(long id) {
    return Long.toString(id);
  }
}
