SELECT
    -- WRiSPZ table G - children of single mothers placed in facilities (at the given placement level)
    -- in the period.
    -- Columns - facility kind (PodmiotGosp.RodzajPlacowkiWychowawczej name, may be empty), number of
    -- children (INTEGER).
    x.rodzaj_placowki_wychowawczej,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        u.id_przyjetego,
        pg.rodzaj_placowki_wychowawczej
    FROM umieszczenie_rz u
    JOIN podmiot_gosp pg ON pg.id_podmiotu = u.id_placowki
    WHERE u.id_placowki IS NOT NULL
      AND u.czy_samotna_matka = 'TAK'
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) BETWEEN :DATA_OD AND :DATA_DO
) x
GROUP BY x.rodzaj_placowki_wychowawczej
