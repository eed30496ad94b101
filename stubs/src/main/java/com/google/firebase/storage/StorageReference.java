// Stand-in for com.google.firebase.storage.StorageReference (not served: firebase-storage is not served); named only as a Glide model type, so it has no members.
package com.google.firebase.storage;

public class StorageReference {
}
