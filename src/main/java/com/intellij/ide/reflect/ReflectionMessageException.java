package com.intellij.ide.reflect;

class ReflectionMessageException extends LoginException {

  private static final String message;

  // the message is stored xor-encoded and decoded once when the class is loaded
  static {
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int key;
      switch (i % 7) {
        case 0:
          key = 2;
          break;
        case 1:
          key = 61;
          break;
        case 2:
          key = 8;
          break;
        case 3:
          key = 81;
          break;
        case 4:
          key = 73;
          break;
        case 5:
          key = 111;
          break;
        default:
          key = 114;
          break;
      }
      chars[i] = (char) (chars[i] ^ (45 ^ key));
      i++;
    }
    while (i < chars.length);
    message = new String(chars).intern();
  }

  @Override
  public String getMessage() {
    long key = 21384000663643L;
    return message;
  }
}
