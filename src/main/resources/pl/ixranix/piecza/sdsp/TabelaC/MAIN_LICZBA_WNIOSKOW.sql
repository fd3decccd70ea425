SELECT
    -- SDSP part C - number of applications of the given type registered in the period whose status is
    -- one of the given statuses.
    -- Columns - number of applications (INTEGER).
    CAST(COUNT(*) AS INTEGER) AS liczba
FROM wniosek w
WHERE w.typ_wniosku = :typWniosku
  AND CAST(w.kod_statusu AS VARCHAR(50)) IN (:statusy)
  AND COALESCE(w.data_rejestracji, w.data) BETWEEN :dataOd AND :dataDo
