/*
 * Coarse damage categories, each tied to one protection toggle.
 */
package com.lorvibex.petshield.logic;

public enum DamageBucket { MELEE, PROJECTILE, MAGIC }
