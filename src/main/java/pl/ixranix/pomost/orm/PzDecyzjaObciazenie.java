package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Powiązanie decyzji obciążającej z decyzją o odpowiedzialności solidarnej (piecza zastępcza).
 */
@Entity
@Table(name = "PZ_DECYZJA_OBCIAZENIE")
@NoArgsConstructor
@Getter
@Setter
public class PzDecyzjaObciazenie implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_DECYZJA_OBCIAZENIE_ID")
    @SequenceGenerator(name = "GEN_PZ_DECYZJA_OBCIAZENIE_ID", sequenceName = "GEN_PZ_DECYZJA_OBCIAZENIE_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Both sides point at Decyzja, so only the column tells the roles apart, and swapping the two
     * values reverses the link. Both are required.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI_OBCIAZAJACEJ", nullable = false)
    private Decyzja decyzjaObciazajaca;

    /**
     * The decision on joint liability; it must be set before insert.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI_SOLIDARNEJ", nullable = false)
    private Decyzja decyzjaSolidarna;
}
