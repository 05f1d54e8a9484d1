package com.soldezo.halant.api.models;

/**
 * The "self" entry of Links. Nothing reads its content, so it keeps no fields.
 */
public class Self {

}
