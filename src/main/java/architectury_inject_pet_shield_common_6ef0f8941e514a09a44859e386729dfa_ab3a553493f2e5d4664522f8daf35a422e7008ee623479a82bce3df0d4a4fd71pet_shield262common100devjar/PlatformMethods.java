/*
 * Reports the mod loader this build targets as a fixed string, always "fabric".
 */
package architectury_inject_pet_shield_common_6ef0f8941e514a09a44859e386729dfa_ab3a553493f2e5d4664522f8daf35a422e7008ee623479a82bce3df0d4a4fd71pet_shield262common100devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "fabric";
   }
}
