/*
 * Finds reflected Field objects on a class by testing them against a ClassFilter or a type-name
 * prefix. getFieldsUpTo walks up the superclass chain to a class matching a name list, gathers its
 * declared and public fields, and can also add those of a bounded number of ancestors.
 * collectMatching chooses between that walk and the class's own declared fields, runs each field
 * through a FieldFilter, makes accepted fields accessible and appends them to a list. collect,
 * firstField, findFieldOfType, findFieldByTypeName and listFields wrap it, reusing filter and list
 * objects held on the instance inside synchronized blocks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Storage2 {
   public Storage2.FieldFilter fieldFilter;
   public ClassFilter classFilter;
   /**
    * Scratch list shared by firstField and findFieldByTypeName; it is cleared at the start of each
    * of those calls, so it holds only the latest lookup's matches.
    */
   public ArrayList fieldList;

   /**
    * If no class in the chain matches namesToLookFor, the result is an empty array. maxDepth
    * counts ancestors above the matched class: 0 adds none, 2 adds the parent and grandparent, and
    * a negative value never equals depth, so the walk goes all the way to the root. Because
    * getFields is gathered alongside getDeclaredFields, the same Field can appear more than once.
    */
   public static Field[] getFieldsUpTo(Class type, boolean recursive, int maxDepth, List<String> namesToLookFor) {
      // Skip classes until one matches the given names
      for (; null != type && !ArrayMerger.matchesAny(type, namesToLookFor); type = type.getSuperclass())
         ;

      int depth = 0;
      Field[] results = new Field[0];
      if (type != null) {
         Field[] declared = new Field[0];
         Field[] publicFields = new Field[0];

         // Reflection errors are ignored, the lookup goes on with what was found
         try {
            declared = type.getDeclaredFields();
         } catch (Error ignored) {
         }

         try {
            publicFields = type.getFields();
         } catch (Error ignored) {
         }

         results = ArrayMerger.concat(declared, publicFields);
         // Without recursion, only the matched class's fields are returned: its declared fields
         // plus its public ones, which through getFields already include inherited public fields.
         if (!recursive) {
            return results;
         }

         for (Class parentClazz = type.getSuperclass(); parentClazz != null && depth != maxDepth; parentClazz = parentClazz.getSuperclass(), depth++) {
            try {
               results = ArrayMerger.concat(results, parentClazz.getDeclaredFields());
            } catch (Error ex) {
            }

            try {
               results = ArrayMerger.concat(results, parentClazz.getFields());
            } catch (Error ex) {
            }
         }
      }

      return results;
   }

   /**
    * Re-initialises the shared fieldFilter on every call, which resets its skip count from
    * classFilter.getLevel(); classFilter must not be null, because init reads its level.
    */
   public final void collect(Class clazz, ClassFilter classFilter, List<Field> results) {
      synchronized(Storage2.class) {
         if (this.fieldFilter == null) {
            this.fieldFilter = new Storage2.FieldFilter();
         }

         this.fieldFilter.init(classFilter);
         this.collectMatching(clazz, this.fieldFilter, results);
      }

   }

   /**
    * When the filter's ClassFilter reports isPaused, the recursive superclass walk runs with
    * getPosition as its depth limit and a null name list. Otherwise only the class's own declared
    * fields are examined, falling back to getFields when getDeclaredFields throws an Error.
    */
   public final void collectMatching(Class clazz, Storage2.FieldFilter fieldFilter, List<Field> results) {
      PlayerStateBase state = fieldFilter.getClassFilter();
      Field[] fields;
      if (state != null && state.isPaused()) {
         fields = getFieldsUpTo(clazz, state.isPaused(), state.getPosition(), (List<String>) null);
      } else {
         try {
            fields = clazz.getDeclaredFields();
         } catch (Error e) {
            fields = clazz.getFields();
         }
      }

      int len = fields.length;
      for (int index = 0; index < len; index++) {
         Field field = fields[index];
         if (fieldFilter.accept(field)) {
            // Each accepted field is made accessible before it is added, so callers can read
            // private fields directly.
            field.setAccessible(true);
            results.add(field);
         }
      }

   }

   /**
    * Returns the first accepted field, in the order the reflection arrays list them, or null when
    * none is accepted.
    */
   public final Field firstField(Class clazz, ClassFilter classFilter) {
      synchronized(DeviceInfo2.class) {
         if (this.fieldList == null) {
            this.fieldList = new ArrayList();
         }

         this.fieldList.clear();
         this.collect(clazz, classFilter, this.fieldList);
         if (this.fieldList.isEmpty()) {
            return null;
         } else {
            return (Field)this.fieldList.get(0);
         }
      }
   }

   /**
    * The match is a case-insensitive prefix test on the field type's fully qualified name; for
    * example, typeName "java.util" accepts a field declared as java.util.List. This filter carries
    * no ClassFilter, so collectMatching looks only at the class's own declared fields and no level
    * skipping applies.
    */
   public final Field findFieldByTypeName(Class clazz, final String typeName) {
      Storage2.FieldFilter typeNameFilter = new Storage2.FieldFilter() {
         @Override
         public boolean accept(Field field) {
            Class fieldType = field.getType();
            String lowerName = fieldType.getName().toLowerCase();
            return lowerName.startsWith(typeName.toLowerCase());
         }
      };
      synchronized(DeviceInfo2.class) {
         if (this.fieldList == null) {
            this.fieldList = new ArrayList();
         }

         this.fieldList.clear();
         this.collectMatching(clazz, typeNameFilter, this.fieldList);
         if (this.fieldList.isEmpty()) {
            return null;
         } else {
            return (Field)this.fieldList.get(0);
         }
      }
   }

   /**
    * Points the reused classFilter at the requested type and returns the first matching field, or
    * null when there is none.
    */
   public final <T> Field findFieldOfType(Class clazz, Class<T> type) {
      synchronized(DeviceInfo2.class) {
         if (this.classFilter == null) {
            this.classFilter = new ClassFilter();
         }

         this.classFilter.setTargetClass(type);
         return this.firstField(clazz, this.classFilter);
      }
   }

   /**
    * Uses a fresh list, so the result belongs to the caller and later lookups do not change it.
    */
   public final List<Field> listFields(Class clazz, ClassFilter classFilter) {
      ArrayList<Field> results = new ArrayList<>();
      this.collect(clazz, classFilter, results);
      return results;
   }

   public static ClassFilter.Builder builder() {
      return new ClassFilter.Builder();
   }

   /**
    * Holds the ClassFilter for one lookup plus a countdown of matches still to skip.
    */
   public class FieldFilter {
      public ClassFilter classFilter;
      public int remaining;

      public final void init(ClassFilter classFilter) {
         this.classFilter = classFilter;
         this.remaining = classFilter.getLevel();
      }

      /**
       * A field must have every modifier bit in getMask, none of the bits in getExcludedFlags, and
       * a type not listed in getClasses. Its type must then equal getTargetClass when isEnabled is
       * true, or be assignable to it otherwise.
       */
      public boolean accept(Field field) {
         if (this.classFilter != null && (field.getModifiers() & this.classFilter.getMask()) == this.classFilter.getMask()
               && (field.getModifiers() & this.classFilter.getExcludedFlags()) == 0) {
            if (this.classFilter.getClasses().contains(field.getType())) {
               return false;
            }

            if (this.classFilter.isEnabled() ? field.getType().equals(this.classFilter.getTargetClass())
                  : this.classFilter.getTargetClass().isAssignableFrom(field.getType())) {
               // Skips matches until the requested level is reached
               int left = this.remaining;
               // With a level of 2, the first two matching fields are rejected, and the third and
               // every later match are accepted, since remaining stays at 0 until init is called
               // again.
               if (left == 0) {
                  return true;
               }

               this.remaining = left - 1;
            }
         }

         return false;
      }

      public final ClassFilter getClassFilter() {
         return this.classFilter;
      }
   }
}
