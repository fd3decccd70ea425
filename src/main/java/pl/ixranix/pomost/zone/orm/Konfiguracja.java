package pl.ixranix.pomost.zone.orm;

import com.google.common.base.Strings;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Email;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

@Builder
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "zoneKonfiguracja")
@EntityTypeFormatterEntityAnnotation
@Table(name = "ZONE_KONFIGURACJA")
public class Konfiguracja {
    /**
     * The only row of this table. The builder default and the field initialiser both give every
     * new instance this id.
     */
    public static final Integer SINGLETON = 1;

    @Id
    @Builder.Default
    @EqualsAndHashCode.Include
    private Integer id = SINGLETON;
    @Basic
    private Boolean uruchomiona;
    @Basic
    private String uzytkownik;
    @Basic
    private String token;
    @Basic
    @Email
    private String email;

    /**
     * A null uruchomiona counts as not started. A null or empty user or token counts as missing.
     */
    public boolean uruchomionaIUzupelniona() {
        return Boolean.TRUE.equals(getUruchomiona()) && !Strings.isNullOrEmpty(getUzytkownik()) && !Strings.isNullOrEmpty(getToken());
    }
}
