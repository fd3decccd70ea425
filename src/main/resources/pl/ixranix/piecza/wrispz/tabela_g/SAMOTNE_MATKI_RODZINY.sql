SELECT
    -- WRiSPZ table G - children of single mothers placed in foster families (at the given placement
    -- level) in the period.
    -- Columns - family kind (RodzinaZastepcza.RodzajRodziny code), number of children (INTEGER).
    x.kod_rodziny_zas,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        u.id_przyjetego,
        u.kod_rodziny_zas
    FROM umieszczenie_rz u
    WHERE u.id_rz IS NOT NULL
      AND u.kod_rodziny_zas IS NOT NULL
      AND u.czy_samotna_matka = 'TAK'
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) BETWEEN :DATA_OD AND :DATA_DO
) x
GROUP BY x.kod_rodziny_zas
