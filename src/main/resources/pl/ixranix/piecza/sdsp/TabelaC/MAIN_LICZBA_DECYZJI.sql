SELECT
    -- SDSP part C - number of decisions in the given matter and of the given kind (granting or
    -- refusing) issued in the period.
    -- Columns - number of decisions (INTEGER).
    CAST(COUNT(*) AS INTEGER) AS liczba
FROM decyzja d
WHERE d.w_sprawie = :wsprawie
  AND d.kod_rodzaju = :kod
  AND d.data_podjecia BETWEEN :dataOd AND :dataDo
