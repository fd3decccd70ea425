SELECT
    -- WRiSPZ table G - children placed in foster families (at the given placement level) in the
    -- period, by the age of the child on the placement day (children without a birth date are left out).
    -- Columns - family kind (RodzinaZastepcza.RodzajRodziny code), age group (0-1, 1-3, 4-6, 7-13,
    -- 14-17, 18-24), number of children (INTEGER).
    x.kod_rodziny_zas,
        CASE
            WHEN x.wiek < 1 THEN '0-1'
            WHEN x.wiek <= 3 THEN '1-3'
            WHEN x.wiek <= 6 THEN '4-6'
            WHEN x.wiek <= 13 THEN '7-13'
            WHEN x.wiek <= 17 THEN '14-17'
            ELSE '18-24'
        END AS grupa_wiekowa,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        u.id_przyjetego,
        u.kod_rodziny_zas,
        (SELECT FLOOR(DATEDIFF(DAY, o.data_ur, COALESCE(u.data_umieszczenia, u.data_od)) / 365.25)
           FROM osoba o WHERE o.id_osoby = u.id_przyjetego) AS wiek
    FROM umieszczenie_rz u
    WHERE u.id_rz IS NOT NULL
      AND u.kod_rodziny_zas IS NOT NULL
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) BETWEEN :DATA_OD AND :DATA_DO
) x
WHERE x.wiek IS NOT NULL
GROUP BY 1, 2
