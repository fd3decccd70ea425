package pl.ixranix.pomost.rest.model;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.criterion.Order;

@Getter
@Setter
@NoArgsConstructor
public class Sortowanie {

    @NotNull
    private String pole;
    @Nullable
    private Kierunek kierunek;

    public Sortowanie(String pole, @Nullable Kierunek kierunek) {
        this.pole = pole;
        this.kierunek = kierunek;
    }

    /**
     * Only MALEJACO sorts descending; a null kierunek, like ROSNACO, sorts ascending on pole.
     */
    public static Order toOrder(Sortowanie sortowanie) {
        return sortowanie.getKierunek() == Kierunek.MALEJACO ? Order.desc(sortowanie.getPole()) : Order.asc(sortowanie.getPole());
    }

    public enum Kierunek {
        ROSNACO,
        MALEJACO;
    }

}
