SELECT
    -- WRiSPZ table G - children placed in foster families (at the given placement level) in the
    -- period, by the reason of the placement.
    -- Columns - family kind (RodzinaZastepcza.RodzajRodziny code), reason
    -- (UmieszczenieRz.PowodUmieszczeniaWPieczy name or NULL), number of children (INTEGER).
    x.kod_rodziny_zas,
    x.powod_umieszczenia,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        u.id_przyjetego,
        u.kod_rodziny_zas,
        u.powod_umieszczenia
    FROM umieszczenie_rz u
    WHERE u.id_rz IS NOT NULL
      AND u.kod_rodziny_zas IS NOT NULL
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) BETWEEN :DATA_OD AND :DATA_DO
) x
GROUP BY x.kod_rodziny_zas, x.powod_umieszczenia
