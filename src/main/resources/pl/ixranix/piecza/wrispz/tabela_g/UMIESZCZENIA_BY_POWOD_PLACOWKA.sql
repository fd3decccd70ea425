SELECT
    -- WRiSPZ table G - children placed in facilities (at the given placement level) in the period,
    -- by the reason of the placement.
    -- Columns - facility kind (PodmiotGosp.RodzajPlacowkiWychowawczej name, may be empty), reason
    -- (UmieszczenieRz.PowodUmieszczeniaWPieczy name or NULL), number of children (INTEGER).
    x.rodzaj_placowki_wychowawczej,
    x.powod_umieszczenia,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        u.id_przyjetego,
        pg.rodzaj_placowki_wychowawczej,
        u.powod_umieszczenia
    FROM umieszczenie_rz u
    JOIN podmiot_gosp pg ON pg.id_podmiotu = u.id_placowki
    WHERE u.id_placowki IS NOT NULL
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) BETWEEN :DATA_OD AND :DATA_DO
) x
GROUP BY x.rodzaj_placowki_wychowawczej, x.powod_umieszczenia
