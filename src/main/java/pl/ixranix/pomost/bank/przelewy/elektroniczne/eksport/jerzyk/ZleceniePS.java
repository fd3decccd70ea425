package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * An order being built from payout-list positions: the recipient's identifier that merges
 * positions into one order, the amount, the title and the positions it pays.
 */
@Data
public class ZleceniePS {

    @NotNull
    private String identyfikator;

    @NotNull
    private BigDecimal kwota;

    /**
     * Stays null until TytulyOperacji sets it. toZlecenie treats null as an empty title.
     */
    private String tytul;

    /** The positions paid by the order; merging orders adds the positions of each part. */
    final List<PozycjaListy> pozycje = new ArrayList<>();

}
