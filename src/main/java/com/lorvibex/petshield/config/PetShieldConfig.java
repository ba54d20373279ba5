/*
 * Holds the user-editable protection settings that AutoConfig saves as JSON named after the mod
 * id. ProtectionRules.from copies them on every hit.
 */
package com.lorvibex.petshield.config;

import com.lorvibex.petshield.PetShield;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = PetShield.MOD_ID)
public class PetShieldConfig implements ConfigData {
    public boolean protectFromMelee = true;
    public boolean protectFromProjectiles = true;
    public boolean protectFromPotions = true;
    public boolean allowSneakBypass = true;
    /**
     * Off by default, so only the owner's own hits are blocked.
     */
    public boolean protectFromAllPlayers = false;
    // entity type ids that are never protected
    public List<String> entityBlacklist = new ArrayList<>();
}
