/*
 * Holds a Predicate, an optional Checker and a mutable Config of bounds, names, an index, a flag
 * and identifying classes, and answers threshold queries against that Config. Callers fill the
 * Config through the nested Builder. Every Builder setter writes into one CallHandler created up
 * front. build then attaches the predicate, checker, names and index and records their runtime
 * classes. The query methods compare an int against the stored bounds, and Config's equals and
 * hashCode let two handlers' settings be compared by value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CallHandler {
   public Predicate predicate;
   public Checker checker;
   /**
    * Every handler starts with the default bounds: minimums at -1 and maximums at
    * Integer.MAX_VALUE. With no setter called, each min test passes for any value of -1 or more,
    * while the max tests pass only at Integer.MAX_VALUE.
    */
   public Config config = new CallHandler.Config();

   /**
    * The byte argument is ignored and the call delegates to the private constructor; this is how
    * Builder creates its handler.
    */
   public CallHandler(byte unused) {
      this();
   }

   private CallHandler() {
   }

   public final Checker getChecker() {
      return this.checker;
   }

   public final List<String> getNames() {
      return this.config.names;
   }

   public final int getIndex() {
      return this.config.index;
   }

   public final Predicate getPredicate() {
      return this.predicate;
   }

   public final boolean isFlag() {
      return this.config.flag;
   }

   /**
    * Returns config.valueB once p reaches config.minB, otherwise 0. For example, with minB 5 and
    * valueB 3, p 7 gives 3 and p 4 gives 0. With both left at their default of -1, any p of -1 or
    * more gives -1 and only a smaller p gives 0.
    */
   public final int valueFor(int p) {
      int minB = CallHandler.this.config.minB;
      boolean reached = p >= minB;
      int value = 0;
      if (reached) {
         value = CallHandler.this.config.valueB;
      }

      return value;
   }

   /**
    * Inclusive comparison: p equal to minA counts as reached.
    */
   public final boolean reachesMinA(int p) {
      return p >= CallHandler.this.config.minA;
   }

   public final boolean reachesMinC(int p) {
      return p >= CallHandler.this.config.minC;
   }

   /**
    * This is the same inclusive at-least test as the min checks, so with the default maxA of
    * Integer.MAX_VALUE it is true only for p equal to Integer.MAX_VALUE.
    */
   public final boolean reachesMaxA(int p) {
      return p >= CallHandler.this.config.maxA;
   }

   public final boolean reachesMaxB(int p) {
      return p >= CallHandler.this.config.maxB;
   }

   /**
    * Returns the Config rather than this handler; the stored targetClass takes part in
    * Config.equals and hashCode.
    */
   public final Config setTargetClass(Class owner) {
      Config config = CallHandler.this.config;
      config.targetClass = owner;
      return config;
   }

   /**
    * Every setter writes into the single handler created with the Builder and returns the Builder
    * for chaining. The order of setter calls matters only when the same field is set twice, in
    * which case the last write wins.
    */
   public static final class Builder {
      public CallHandler handler = new CallHandler((byte)0);

      public final Builder setValueB(int valueB) {
         CallHandler.Config config = this.handler.config;
         config.valueB = valueB;
         return this;
      }

      public final Builder setFlag(boolean flag) {
         CallHandler.Config config = this.handler.config;
         config.flag = flag;
         return this;
      }

      public final Builder setMinB(int minB) {
         CallHandler.Config config = this.handler.config;
         config.minB = minB;
         return this;
      }

      /**
       * The boolean form picks one of two extremes. true stores -1, so every p of -1 or more
       * reaches minB; false stores Integer.MAX_VALUE, so only Integer.MAX_VALUE reaches it.
       */
      public final Builder setMinB(boolean includeMinDefault) {
         int value = includeMinDefault ? -1 : Integer.MAX_VALUE;
         CallHandler.Config config = this.handler.config;
         config.minB = value;
         return this;
      }

      public final Builder setMinC(int minC) {
         CallHandler.Config config = this.handler.config;
         config.minC = minC;
         return this;
      }

      /**
       * Same mapping as setMinB(boolean): true gives -1 and false gives Integer.MAX_VALUE.
       */
      public final Builder setMinC(boolean includeMinDefault) {
         int value = includeMinDefault ? -1 : Integer.MAX_VALUE;
         CallHandler.Config config = this.handler.config;
         config.minC = value;
         return this;
      }

      public final Builder setMaxA(int maxA) {
         CallHandler.Config config = this.handler.config;
         config.maxA = maxA;
         return this;
      }

      /**
       * The same mapping applies to maxA: true stores -1, and false stores the default
       * Integer.MAX_VALUE.
       */
      public final Builder setMaxA(boolean includeMaxDefault) {
         int value = includeMaxDefault ? -1 : Integer.MAX_VALUE;
         CallHandler.Config config = this.handler.config;
         config.maxA = value;
         return this;
      }

      public final Builder setMaxB(int maxB) {
         CallHandler.Config config = this.handler.config;
         config.maxB = maxB;
         return this;
      }

      public final Builder setMaxB(boolean includeMaxDefault) {
         int value = includeMaxDefault ? -1 : Integer.MAX_VALUE;
         CallHandler.Config config = this.handler.config;
         config.maxB = value;
         return this;
      }

      public final Builder setMinA(int minA) {
         CallHandler.Config config = this.handler.config;
         config.minA = minA;
         return this;
      }

      public final Builder setTag(Object tag) {
         CallHandler.Config config = this.handler.config;
         config.tag = tag;
         return this;
      }

      /**
       * Delegates with a null checker, so the built handler records a null checkerClass.
       */
      public final CallHandler build(Predicate predicate, List<String> names, int index) {
         return this.build(predicate, (Checker)null, names, index);
      }

      /**
       * Attaches the arguments to the same handler the setters filled and returns it, so calling
       * build again on this Builder reconfigures and returns the very same instance. predicate
       * must not be null, because its getClass() is called; checker may be null.
       */
      public final CallHandler build(Predicate predicate, Checker checker, List<String> names, int index) {
         CallHandler target = this.handler;
         target.predicate = predicate;
         target.checker = checker;
         CallHandler.Config config = this.handler.config;
         config.names = names;
         config.index = index;
         config = this.handler.config;
         // Config keeps only the runtime classes, so two configs holding different predicate
         // instances of the same class compare equal.
         config.predicateClass = predicate.getClass();
         if (checker != null) {
            config = this.handler.config;
            config.checkerClass = checker.getClass();
         } else {
            config = this.handler.config;
            config.checkerClass = null;
         }

         return this.handler;
      }
   }

   /**
    * Plain mutable settings record whose public fields can still be changed after build, and any
    * such change also changes its equals and hashCode results.
    */
   public static final class Config {
      public int minA = -1;
      public int minB = -1;
      public int valueB = -1;
      public int minC = -1;
      public int maxA = Integer.MAX_VALUE;
      public int maxB = Integer.MAX_VALUE;
      public boolean flag = true;
      public List<String> names;
      public int index;
      public Class targetClass;
      public Class predicateClass;
      public Class checkerClass;
      public Object tag;

      @Override
      public final boolean equals(Object o) {
         // Equality is by value over every field. The getClass() check means only another Config
         // can match. Class fields and names are compared null-safely, with names going through
         // List.equals, so it needs the same elements in the same order.
         if (this == o) {
            return true;
         } else if (o != null && Config.class == o.getClass()) {
            CallHandler.Config other = (CallHandler.Config)o;
            if (this.index != other.index) {
               return false;
            } else if (this.minA != other.minA) {
               return false;
            } else if (this.minB != other.minB) {
               return false;
            } else if (this.valueB != other.valueB) {
               return false;
            } else if (this.minC != other.minC) {
               return false;
            } else if (this.maxA != other.maxA) {
               return false;
            } else if (this.maxB != other.maxB) {
               return false;
            } else if (this.flag != other.flag) {
               return false;
            } else {
               if (this.targetClass != null) {
                  if (!this.targetClass.equals(other.targetClass)) {
                     return false;
                  }
               } else if (other.targetClass != null) {
                  return false;
               }

               if (this.predicateClass != null) {
                  if (!this.predicateClass.equals(other.predicateClass)) {
                     return false;
                  }
               } else if (other.predicateClass != null) {
                  return false;
               }

               if (this.checkerClass != null) {
                  if (!this.checkerClass.equals(other.checkerClass)) {
                     return false;
                  }
               } else if (other.checkerClass != null) {
                  return false;
               }

               if (this.names != null) {
                  if (!this.names.equals(other.names)) {
                     return false;
                  }
               } else if (other.names != null) {
                  return false;
               }

               // The tag comparison comes last and decides the result directly: two null tags are
               // equal, and otherwise tag.equals decides.
               if (this.tag != null) {
                  return this.tag.equals(other.tag);
               } else {
                  return other.tag == null;
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         // Combines targetClass, predicateClass, checkerClass, names, index, the six bounds, flag
         // and tag in that order, multiplying by 31 between terms. Null objects count as 0 and
         // flag as 1 or 0, and since these are the fields equals compares, equal configs give
         // equal hashes.
         int result;
         int hash;
         label84: {
            label83: {
               if (this.targetClass != null) {
                  result = this.targetClass.hashCode();
               } else {
                  result = 0;
               }

               hash = result * 31;
               if (this.predicateClass != null) {
                  result = this.predicateClass.hashCode();
               } else {
                  result = 0;
               }

               hash = (hash + result) * 31;
               if (this.checkerClass != null) {
                  result = this.checkerClass.hashCode();
               } else {
                  result = 0;
               }

               hash = (hash + result) * 31;
               if (this.names != null) {
                  result = this.names.hashCode();
               } else {
                  result = 0;
               }

               hash = (((((((((hash + result) * 31 + this.index) * 31 + this.minA) * 31 + this.minB) * 31 + this.valueB) * 31 + this.minC) * 31 + this.maxA) * 31 + this.maxB) * 31 + (this.flag ? 1 : 0)) * 31;
               // The labelled blocks only choose the tag's contribution: 0 when tag is null,
               // otherwise tag.hashCode(), added after the final multiply by 31.
               if (this.tag != null) {
                  break label83;
               }

               result = 0;
               break label84;
            }

            result = this.tag.hashCode();
         }

         return hash + result;
      }
   }
}
