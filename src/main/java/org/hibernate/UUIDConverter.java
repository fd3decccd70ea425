package org.hibernate;

import java.util.UUID;

import javax.persistence.Converter;

/**
 * Applied to every UUID entity attribute, stored as text. Null maps to null both ways; a malformed
 * stored string makes UUID.fromString throw IllegalArgumentException.
 */
@Converter(autoApply = true)
public class UUIDConverter extends AbstractAttributeConverter<UUID,String>{
  public UUIDConverter() {
    super(
      attribute -> attribute == null ? null : attribute.toString(),
      dbData -> dbData == null ? null : UUID.fromString(dbData)
    );
  }
}
