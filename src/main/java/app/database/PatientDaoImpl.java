package app.database;

import app.clinic.entity.PatientEntityImpl;

import I0.h_2;
import I0.i_2;
import I0.q_2;
import I0.u_2;
import I0.x_2;

import M0.k_2;

import J0.a_2;
import J0.b_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the `patients` table. Every column index below follows the column order of
 * the INSERT and UPDATE statements, from id at 1 to tel at 11.
 */
public final class PatientDaoImpl implements PatientDao {

    private final q_2 database;

    private final i_2 insertAdapter;

    private final h_2 updateAdapter;

    private final x_2 updateWeightStatement;

    private final x_2 deleteStatement;

    private final x_2 deleteAllStatement;

    public PatientDaoImpl(final q_2 database) {
        this.database = database;
        // The adapter and statements are built once per DAO, and each is handed the same database
        // object.
        this.insertAdapter = new i_2(database) {
            @Override
            protected String e() {
                // OR REPLACE makes saving a patient whose id already exists overwrite that row
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `patients` (`id`,`lastName`,`firstName`,`lastNameKana`,`firstNameKana`,`sexCode`,`birthOn`,`age`,`weight`,`relationshipCode`,`tel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 sqlStatement, Object obj) {
                PatientEntityImpl entity = (PatientEntityImpl) obj;
                bindInsert(sqlStatement, entity);
            }

            protected void bindInsert(k_2 statement, PatientEntityImpl entity) {
                // id, sexCode, age and relationshipCode are bound as ints and are never null. The
                // other columns are strings and may be null.
                statement.S(1, entity.getId());
                // A null field is bound through u0 so the column stores NULL rather than a string.
                if (entity.getLastName() == null) {
                    statement.u0(2);
                } else {
                    statement.t(2, entity.getLastName());
                }
                if (entity.getFirstName() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, entity.getFirstName());
                }
                if (entity.getLastNameKana() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, entity.getLastNameKana());
                }
                if (entity.getFirstNameKana() == null) {
                    statement.u0(5);
                } else {
                    statement.t(5, entity.getFirstNameKana());
                }
                statement.S(6, entity.getSexCode());
                if (entity.getBirthOn() == null) {
                    statement.u0(7);
                } else {
                    statement.t(7, entity.getBirthOn());
                }
                statement.S(8, entity.getAge());
                if (entity.getWeight() == null) {
                    statement.u0(9);
                } else {
                    statement.t(9, entity.getWeight());
                }
                statement.S(10, entity.getRelationshipCode());
                if (entity.getTel() == null) {
                    statement.u0(11);
                } else {
                    statement.t(11, entity.getTel());
                }
            }
        };
        this.updateAdapter = new h_2(database) {
            @Override
            protected String e() {
                // OR ABORT stops this statement on a constraint violation. The id is also set, so
                // placeholder 12 must carry the same id to leave the key unchanged.
                return "UPDATE OR ABORT `patients` SET `id` = ?,`lastName` = ?,`firstName` = ?,`lastNameKana` = ?,`firstNameKana` = ?,`sexCode` = ?,`birthOn` = ?,`age` = ?,`weight` = ?,`relationshipCode` = ?,`tel` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 sqlStatement, Object obj) {
                PatientEntityImpl entity = (PatientEntityImpl) obj;
                bindUpdate(sqlStatement, entity);
            }

            protected void bindUpdate(k_2 statement, PatientEntityImpl entity) {
                statement.S(1, entity.getId());
                if (entity.getLastName() == null) {
                    statement.u0(2);
                } else {
                    statement.t(2, entity.getLastName());
                }
                if (entity.getFirstName() == null) {
                    statement.u0(3);
                } else {
                    statement.t(3, entity.getFirstName());
                }
                if (entity.getLastNameKana() == null) {
                    statement.u0(4);
                } else {
                    statement.t(4, entity.getLastNameKana());
                }
                if (entity.getFirstNameKana() == null) {
                    statement.u0(5);
                } else {
                    statement.t(5, entity.getFirstNameKana());
                }
                statement.S(6, entity.getSexCode());
                if (entity.getBirthOn() == null) {
                    statement.u0(7);
                } else {
                    statement.t(7, entity.getBirthOn());
                }
                statement.S(8, entity.getAge());
                if (entity.getWeight() == null) {
                    statement.u0(9);
                } else {
                    statement.t(9, entity.getWeight());
                }
                statement.S(10, entity.getRelationshipCode());
                if (entity.getTel() == null) {
                    statement.u0(11);
                } else {
                    statement.t(11, entity.getTel());
                }
                // The WHERE id takes the entity's own id. A patient with no stored row updates
                // nothing.
                statement.S(12, entity.getId());
            }
        };
        this.updateWeightStatement = new x_2(database) {
            @Override
            public String e() {
                // Only the weight column changes. Placeholder 1 is the weight and 2 is the id,
                // which is the order updatePatientTitle binds them in.
                return "UPDATE patients SET weight = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM patients WHERE id = ?";
            }
        };
        this.deleteAllStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM patients";
            }
        };
    }

    /**
     * Collections.emptyList() is immutable, so adding to this list throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement comes from the shared holder. The outer finally passes it back through h
        // even when execution throws.
        k_2 statement = this.deleteAllStatement.b();
        try {
            this.database.e();
            try {
                statement.x();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.deleteAllStatement.h(statement);
        }
    }

    @Override
    public void deletePatient(final int id) {
        this.database.d();
        k_2 statement = this.deleteStatement.b();
        statement.S(1, id);
        try {
            this.database.e();
            try {
                statement.x();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.deleteStatement.h(statement);
        }
    }

    @Override
    public PatientEntityImpl findPatientById(final int id) {
        // The second argument matches the number of ? placeholders. It is 1 here and 0 in the
        // queries that have none.
        u_2 query = u_2.g("SELECT * FROM patients WHERE id = ?", 1);
        query.S(1, id);
        this.database.d();
        Cursor cursor = b_2.b(this.database, query, false, null);
        try {
            // Indices are looked up by column name, so the column order of SELECT * does not
            // matter.
            int idIndex = a_2.e(cursor, "id");
            int lastNameIndex = a_2.e(cursor, "lastName");
            int firstNameIndex = a_2.e(cursor, "firstName");
            int lastNameKanaIndex = a_2.e(cursor, "lastNameKana");
            int firstNameKanaIndex = a_2.e(cursor, "firstNameKana");
            int sexCodeIndex = a_2.e(cursor, "sexCode");
            int birthOnIndex = a_2.e(cursor, "birthOn");
            int ageIndex = a_2.e(cursor, "age");
            int weightIndex = a_2.e(cursor, "weight");
            int relationshipCodeIndex = a_2.e(cursor, "relationshipCode");
            int telIndex = a_2.e(cursor, "tel");
            PatientEntityImpl patientEntityImpl = null;
            // Only the first row is read. When no id matches, the method returns null.
            if (cursor.moveToFirst()) {
                int patientId = cursor.getInt(idIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
            }
            return patientEntityImpl;
        } finally {
            // The cursor and the query are released on every path, including when an exception is
            // thrown.
            cursor.close();
            query.o();
        }
    }

    @Override
    public PatientEntityImpl findPatientByNumber(int number) {
        return PatientDaoHelpers.findPatientOrNull(this, number);
    }

    @Override
    public PatientEntityImpl getCurrentPatient() {
        // The filter uses relationshipCode 0. Without ORDER BY, the row returned when several
        // match is not fixed, and null is returned when none match.
        u_2 query = u_2.g("SELECT * FROM patients WHERE relationshipCode = 0", 0);
        this.database.d();
        Cursor cursor = b_2.b(this.database, query, false, null);
        try {
            int idIndex = a_2.e(cursor, "id");
            int lastNameIndex = a_2.e(cursor, "lastName");
            int firstNameIndex = a_2.e(cursor, "firstName");
            int lastNameKanaIndex = a_2.e(cursor, "lastNameKana");
            int firstNameKanaIndex = a_2.e(cursor, "firstNameKana");
            int sexCodeIndex = a_2.e(cursor, "sexCode");
            int birthOnIndex = a_2.e(cursor, "birthOn");
            int ageIndex = a_2.e(cursor, "age");
            int weightIndex = a_2.e(cursor, "weight");
            int relationshipCodeIndex = a_2.e(cursor, "relationshipCode");
            int telIndex = a_2.e(cursor, "tel");
            PatientEntityImpl patientEntityImpl = null;
            if (cursor.moveToFirst()) {
                int patientId = cursor.getInt(idIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
            }
            return patientEntityImpl;
        } finally {
            cursor.close();
            query.o();
        }
    }

    @Override
    public boolean hasPatient(final int id) {
        // EXISTS always yields exactly one row, holding 1 when a patient with this id exists and 0
        // otherwise.
        u_2 query = u_2.g("SELECT EXISTS(SELECT * FROM patients WHERE id = ?)", 1);
        query.S(1, id);
        this.database.d();
        this.database.e();
        try {
            Cursor cursor = b_2.b(this.database, query, false, null);
            try {
                boolean exists = false;
                if (cursor.moveToFirst()) {
                    // The single result column is read by position 0 because it has no name.
                    exists = cursor.getInt(0) != 0;
                }
                // B runs only after the value has been read. If reading throws, the outer finally
                // still calls i.
                this.database.B();
                return exists;
            } finally {
                cursor.close();
                query.o();
            }
        } finally {
            this.database.i();
        }
    }

    @Override
    public List loadAllPatients() {
        u_2 query = u_2.g("SELECT * FROM patients", 0);
        this.database.d();
        Cursor cursor = b_2.b(this.database, query, false, null);
        try {
            int idIndex = a_2.e(cursor, "id");
            int lastNameIndex = a_2.e(cursor, "lastName");
            int firstNameIndex = a_2.e(cursor, "firstName");
            int lastNameKanaIndex = a_2.e(cursor, "lastNameKana");
            int firstNameKanaIndex = a_2.e(cursor, "firstNameKana");
            int sexCodeIndex = a_2.e(cursor, "sexCode");
            int birthOnIndex = a_2.e(cursor, "birthOn");
            int ageIndex = a_2.e(cursor, "age");
            int weightIndex = a_2.e(cursor, "weight");
            int relationshipCodeIndex = a_2.e(cursor, "relationshipCode");
            int telIndex = a_2.e(cursor, "tel");
            // The list is presized to the row count. An empty table gives an empty ArrayList,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int patientId = cursor.getInt(idIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                PatientEntityImpl patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
                arrayList.add(patientEntityImpl);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.o();
        }
    }

    @Override
    public void insertPatients(List patients) {
        // The work is delegated to the helper, which receives this DAO.
        PatientDaoHelpers.replaceAllPatients(this, patients);
    }

    @Override
    public void savePatient(PatientEntityImpl patientEntity) {
        this.database.d();
        this.database.e();
        try {
            // A patient with an existing id replaces the stored row because of the OR REPLACE
            // insert.
            this.insertAdapter.k(patientEntity);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updatePatientTitle(final int id, String weight) {
        this.database.d();
        k_2 statement = this.updateWeightStatement.b();
        // A null weight clears the column to NULL.
        if (weight == null) {
            statement.u0(1);
        } else {
            statement.t(1, weight);
        }
        statement.S(2, id);
        try {
            this.database.e();
            try {
                statement.x();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.updateWeightStatement.h(statement);
        }
    }
}
