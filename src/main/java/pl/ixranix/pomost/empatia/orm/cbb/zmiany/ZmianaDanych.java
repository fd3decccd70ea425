package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * A change of the data of one object in the central register (CBB), made under one operation
 * marker: the snapshot of the object's data to be sent with that operation.
 */
public interface ZmianaDanych<T extends Obiekt> {

    ZnacznikOperacji getZnacznik();

    /**
     * T binds each kind of change to one kind of object, such as DaneAdresowe.
     */
    T getObiekt();

    TypOperacji getOperacja();
}
