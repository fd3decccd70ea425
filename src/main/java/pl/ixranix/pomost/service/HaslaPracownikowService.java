package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.HaslaPracownikow;

public interface HaslaPracownikowService {
    /**
     * Only saving is offered for this entity.
     */
    void save(HaslaPracownikow hp);
}
