// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the identity fields of a
// payout's recipient as the payout serializers write them.
package pl.ixranix.jerzyk.serializatory;

import pl.ixranix.jerzyk.model.wyplaty.Odbiorca;

public final class Odbiorcy {

    private Odbiorcy() {
    }

    public static String pesel(Odbiorca odbiorca) {
        return odbiorca.getPesel() == null ? "" : odbiorca.getPesel().value();
    }

    public static String dowod(Odbiorca odbiorca) {
        return odbiorca.getDowod() == null ? "" : odbiorca.getDowod().value();
    }

    public static String paszport(Odbiorca odbiorca) {
        return odbiorca.getPaszport() == null ? "" : odbiorca.getPaszport().value();
    }

    /** The number, with its extension after " wew. " when it has one. */
    public static String telefon(Odbiorca odbiorca) {
        if (odbiorca.getTelefon() == null || Pola.tekst(odbiorca.getTelefon().getNumer()).isEmpty()) {
            return "";
        }
        String rozszerzenie = Pola.tekst(odbiorca.getTelefon().getRozszerzenie());
        return Pola.tekst(odbiorca.getTelefon().getNumer()) + (rozszerzenie.isEmpty() ? "" : " wew. " + rozszerzenie);
    }
}
