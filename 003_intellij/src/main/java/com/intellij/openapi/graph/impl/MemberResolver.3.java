package com.intellij.openapi.graph.impl;

import com.intellij.ide.security.keys.KeyDeriver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

// Resolves classes, fields and methods from encoded references, caching the results,
// and decrypts the encrypted string constants on demand.
public class MemberResolver {

  /**
   * Each slot holds a String until first use and is then replaced by the resolved Class, Field or
   * Method. Writes are not locked, so two threads may both resolve the same slot.
   */
  private static final Object[] cachedObjects;
  /**
   * Parallel to cachedObjects: a slot index selects both the pending entry and the name or
   * signature it is resolved from.
   */
  private static final String[] cachedNames;
  private static final long initialKey = KeyDeriver.create( -879239418698758427L, -2939380504156544300L, null ).derive( 39621889128434L );
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;
  private static final Map lookup;

  /**
   * Loads a class on first use and caches it in place. A load failure is rethrown carrying only
   * the message text, so the original cause and stack trace are lost.
   */
  private static Class resolveClass( long first, long second ) {
    Class result = null;
    Object cached;
    int idx = decodeString( first, second );
    cached = cachedObjects[ idx ];

    try {
      if( cached instanceof String ) {
        result = Class.forName( cachedNames[ idx ] );
        cachedObjects[ idx ] = result;
        return result;
      }
    } catch( Exception ex ) {
      throw new RuntimeException( ex.toString() );
    }

    result = ( Class ) cached;
    return result;
  }

  /**
   * Matches by exact type identity, not assignability. Returns null when nothing matches.
   */
  private static Field findDeclaredField( Class owner, String name, Class fieldType ) {
    Field[] fields = owner.getDeclaredFields();
    for( Field candidate : fields ) {
      if( candidate.getName().equals( name ) && ( candidate.getType() == fieldType ) ) {
        return candidate;
      }
    }
    return null;
  }

  /**
   * Searches the owner, then its interfaces depth-first. Superclasses are not visited here;
   * resolveField walks those itself.
   */
  private static Field findFieldRecursive( Class owner, String name, Class fieldType ) {
    Field result = findDeclaredField( owner, name, fieldType );
    if( result != null ) {
      return result;
    }

    Class[] interfaces = owner.getInterfaces();
    if( interfaces != null ) {
      for( int i = 0; i < interfaces.length; i++ ) {
        result = findFieldRecursive( interfaces[ i ], name, fieldType );
        if( result != null ) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * Lookup order at each level is: fields declared on the class, then fields from its interfaces,
   * then the superclass. The first match is cached for the slot.
   */
  public static Field resolveField( long first, long second ) {
    int idx = decodeString( first, second );
    Object cached = cachedObjects[ idx ];

    if( cached instanceof String ) {
      String name;
      int sep;
      Class owner;
      int start;
      int end;
      Class fieldType;
      Class current;
      Field result;
      // The signature holds the owner's base-36 key, the field name and the type's key, separated by '\b'
      String signature = cachedNames[ idx ];
      // Separators are char 8 ('\b'). For example, "k1\bcount\bk2" gives the owner key "k1", the
      // name "count" and the type key "k2". Keys are parsed as base-36 longs.
      sep = signature.indexOf( 8 );
      owner = resolveClass( Long.parseLong( signature.substring( 0, sep ), 36 ), 0 );
      start = sep + 1;
      end = signature.indexOf( 8, start );
      name = signature.substring( start, end );
      start = end + 1;
      // The type key runs to the end of the string, so no trailing separator is expected here,
      // unlike method signatures.
      fieldType = resolveClass( Long.parseLong( signature.substring( start ), 36 ), 0 );

      current = owner;
      while( true ) {
        result = findDeclaredField( current, name, fieldType );
        if( result != null ) {
          cachedObjects[ idx ] = result;
          return result;
        }

        {
          Class[] interfaces = current.getInterfaces();
          if( interfaces != null ) {
            for( int i = 0; i < interfaces.length; i++ ) {
              result = findFieldRecursive( interfaces[ i ], name, fieldType );
              if( result != null ) {
                cachedObjects[ idx ] = result;
                return result;
              }
            }
          }
        }

        // Reaching java.lang.Object without a match is the only way this loop ends other than
        // returning a field.
        if( current.getName().equals( "java.lang.Object" ) ) {
          StringBuffer sb = new StringBuffer();
          sb.append( "NoSuchFieldException in " ).append( owner.getName() ).append( ' ' ).append( fieldType.getName() ).append( ' ' ).append( name );
          throw new RuntimeException( sb.toString() );
        }

        current = current.getSuperclass();
        // A null superclass (for an interface or primitive owner) continues the walk from the
        // class resolved by this fixed key instead of stopping.
        if( current == null ) {
          current = resolveClass( 1764801139591152L, 0 );
        }
      }

    }

    return ( Field ) cached;
  }

  /**
   * The name, the exact return type, the parameter count and each parameter type must all be
   * identical. paramTypes must have at least args elements.
   */
  private static Method findDeclaredMethod( Class owner, String name, Class returnType, int args, Class[] paramTypes ) {
    Method[] methods = owner.getDeclaredMethods();
    for( Method candidate : methods ) {
      if( candidate.getName().equals( name ) && ( candidate.getReturnType() == returnType ) ) {
        Class[] parameterTypes = candidate.getParameterTypes();
        if( parameterTypes.length == args ) {
          boolean match = true;
          for( int i = 0; i < args; i++ ) {
            if( parameterTypes[ i ] != paramTypes[ i ] ) {
              match = false;
              break;
            }
          }
          if( match ) {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  private static Method findMethodRecursive( Class owner, String name, Class returnType, int args, Class[] paramTypes ) {
    Method result = findDeclaredMethod( owner, name, returnType, args, paramTypes );
    if( result != null ) {
      return result;
    }

    Class[] interfaces = owner.getInterfaces();
    if( interfaces != null ) {
      for( int i = 0; i < interfaces.length; i++ ) {
        result = findMethodRecursive( interfaces[ i ], name, returnType, args, paramTypes );
        if( result != null ) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * Classes on the whole superclass chain are searched before any interface, so a class's own
   * method wins over an interface method with the same signature.
   */
  public static Method resolveMethod( long first, long second ) {
    int idx = decodeString( first, second );
    Object cached = cachedObjects[ idx ];

    if( cached instanceof String ) {
      String name;
      int sep;
      Class owner;
      int start;
      int end;
      int args;
      int types;
      Class[] paramTypes;
      Class retType;
      Class current;
      Method result;
      // The signature holds the owner's base-36 key, the method name, then the keys of the
      // parameter types and last of the return type, each followed by '\b'
      String signature = cachedNames[ idx ];
      sep = signature.indexOf( 8 );
      owner = resolveClass( Long.parseLong( signature.substring( 0, sep ), 36 ), 0 );
      start = sep + 1;
      end = signature.indexOf( 8, start );
      name = signature.substring( start, end );

      // Count the encoded types: the parameters followed by the return type
      types = -1;
      start = end;
      do {
        types++;
        start++;
      } while( ( start = signature.indexOf( 8, start ) ) > -1 );
      args = types - 1;

      paramTypes = new Class[ args ];

      retType = null;
      start = end + 1;
      // After the loop, retType holds the last key, which is the return type. Earlier keys fill
      // paramTypes in order.
      for( int i = 0; i < types; i++ ) {
        int next = signature.indexOf( 8, start );
        retType = resolveClass( Long.parseLong( signature.substring( start, next ), 36 ), 0 );
        if( i < args ) {
          paramTypes[ i ] = retType;
        }
        start = next + 1;
      }

      current = owner;

      while( true ) {
        result = findDeclaredMethod( current, name, retType, args, paramTypes );
        if( result != null ) {
          cachedObjects[ idx ] = result;
          return result;
        }

        if( current.getName().equals( "java.lang.Object" ) ) {
          break;
        }

        current = current.getSuperclass();
        if( current == null ) {
          // The result is discarded and this first pass ends. The interface pass below still
          // starts again from owner.
          resolveClass( 1764801139591152L, 0 );
          break;
        }
      }

      current = owner;

      while( true ) {
        Class[] interfaces = current.getInterfaces();
        if( interfaces != null ) {
          for( int i = 0; i < interfaces.length; i++ ) {
            result = findMethodRecursive( interfaces[ i ], name, retType, args, paramTypes );
            if( result != null ) {
              cachedObjects[ idx ] = result;
              return result;
            }
          }
        }

        if( current.getName().equals( "java.lang.Object" ) ) {
          break;
        }

        current = current.getSuperclass();
        if( current == null ) {
          current = resolveClass( 1764801139591152L, 0 );
        }
      }

      // Reached only when neither pass found a match. The message lists the owner, return type,
      // name and parameter types.
      final StringBuffer sb = new StringBuffer();
      sb.append( "NoSuchMethodException in " ).append( owner.getName() ).append( ' ' ).append( retType.getName() ).append( ' ' ).append( name ).append( '(' );
      for( int i = 0; i < args; i++ ) {
        sb.append( paramTypes[ i ].getName() );
        if( i + 1 < args ) {
          sb.append( ", " );
        }
      }
      sb.append( ')' );
      throw new RuntimeException( sb.toString() );
    }

    return ( Method ) cached;
  }

  /**
   * Returns a new array on every call, so callers may modify it.
   */
  public static Object[] emptyArgs() {
    return new Object[ 0 ];
  }

  /**
   * These overloads box primitives through autoboxing and keep argument order. Boolean overloads
   * use the shared Boolean constants.
   */
  public static Object[] packArgs( short first, long second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( long first ) {
    return new Object[]{
            first
    };
  }

  public static Object[] packArgs( Object first, long second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first ) {
    return new Object[]{
            first
    };
  }

  public static Object[] packArgs( boolean first ) {
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE
    };
  }

  public static Object[] packArgs( Object first, long second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  public static Object[] packArgs( int first ) {
    return new Object[]{
            first
    };
  }

  public static Object[] packArgs( boolean first, boolean second, boolean third, int fourth ) {
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE,
            second ? Boolean.TRUE : Boolean.FALSE,
            third ? Boolean.TRUE : Boolean.FALSE,
            fourth
    };
  }

  public static Object[] packArgs( Object first, int second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, long second, long third, Object fourth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth
    };
  }

  public static Object[] packArgs( int first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( boolean first, boolean second ) {
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE,
            second ? Boolean.TRUE : Boolean.FALSE
    };
  }

  public static Object[] packArgs( long first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, Object second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  public static Object[] packArgs( Object first, Object second, Object third, Object fourth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth
    };
  }

  public static Object[] packArgs( int first, int second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, int second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  public static Object[] packArgs( Object first, Object second, Object third, Object fourth, Object fifth, Object sixth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth,
            fifth,
            sixth
    };
  }

  public static Object[] packArgs( Object first, boolean second ) {
    return new Object[]{
            first,
            second ? Boolean.TRUE : Boolean.FALSE
    };
  }

  /**
   * Decodes one-, two- and three-byte UTF-8 forms. Bytes below 192, including stray continuation
   * bytes, are copied as chars. The output never has more chars than the input has bytes, so a
   * result array sized to bytes.length is enough.
   */
  private static String decodeUtf8( byte[] bytes ) {
    char[] result = new char[ bytes.length ];
    int len = 0;
    int c;

    for( int i = 0; i < result.length; i++ ) {
      if( ( c = 0xFF & bytes[ i ] ) < 192 ) {
        result[ len++ ] = ( char ) c;
      } else if( c < 224 ) {
        // A two-byte lead must be followed by a continuation byte. If it is the final byte, the
        // read past the end throws ArrayIndexOutOfBoundsException.
        result[ len++ ] = ( char ) ( ( char ) ( c & 31 ) << 6 | ( char ) ( bytes[ ++i ] & 63 ) );
      } else {
        // A three-byte lead within the last two bytes produces no char and is skipped.
        if( i < result.length - 2 ) {
          result[ len++ ] = ( char ) ( ( ( char ) ( c & 15 ) << 12 ) | ( ( char ) ( bytes[ ++i ] & ( char ) 63 ) << 6 ) | ( ( char ) ( bytes[ ++i ] & ( char ) 63 ) ) );
        }
      }
    }

    return new String( result, 0, len );
  }

  private static String decryptString( int index, long key ) {
    String result;
    byte[] ba;
    SecretKey sk;
    DESKeySpec ks;
    Object[] data;

    try {
      // The slot is derived from both the index and the low 15 bits of the key, so callers must
      // pass the matching pair. A wrong pair selects another slot or goes out of bounds.
      index ^= ( ( int ) key & 0x7FFF ) ^ 0x65B;
      result = decryptedStrings[ index ];

      // Decrypts once per slot and caches the result. Concurrent first calls may both decrypt, but
      // they store the same text.
      if( result == null ) {
        try {
          // Cipher objects are stateful, so each thread gets its own set, keyed by thread id.
          // Entries are never removed.
          Long threadId = Thread.currentThread().getId();
          if( ( data = ( Object[] ) lookup.get( threadId ) ) == null ) {
            data = new Object[]{
                    Cipher.getInstance( "DES/CBC/PKCS5Padding" ),
                    SecretKeyFactory.getInstance( "DES" ),
                    new IvParameterSpec( new byte[ 8 ] )
            };
            lookup.put( threadId, data );
          }
        } catch( Exception ex ) {
          throw new RuntimeException( "com/intellij/openapi/graph/impl/f", ex );
        }

        Cipher cipher = ( Cipher ) data[ 0 ];
        SecretKeyFactory factory = ( SecretKeyFactory ) data[ 1 ];
        IvParameterSpec spec = ( IvParameterSpec ) data[ 2 ];

        ba = new byte[ 8 ];
        // Splits the key big-endian into 8 bytes. For example, 0x0102030405060708L gives
        // {1,2,3,4,5,6,7,8}.
        ba[ 0 ] = ( byte ) ( key >>> 56 );
        for( int i = 1; i < 8; i++ ) {
          ba[ i ] = ( byte ) ( key << ( i << 3 ) >>> 56 );
        }

        ks = new DESKeySpec( ba );
        sk = factory.generateSecret( ks );

        cipher.init( Cipher.DECRYPT_MODE, sk, spec );

        // ISO-8859-1 maps each char 0–255 to exactly one byte, which recovers the raw ciphertext
        // bytes from the stored string.
        ba = encryptedStrings[ index ].getBytes( "ISO-8859-1" );
        decryptedStrings[ index ] = decodeUtf8( cipher.doFinal( ba ) );
      }

      return decryptedStrings[ index ];
    } catch( Throwable localThrowable ) {
      // Rethrows the original throwable unchanged, checked exceptions included. The surrounding
      // throw only satisfies the compiler.
      throw rethrowUnchecked( localThrowable );
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable thrown ) throws T {
    throw ( T ) thrown;
  }
}
